package app.dispatch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

// As 3 chamadas vão uma depois da outra. Uma falha derruba só a própria seção; o
// resto carrega.
internal suspend fun ManifestViewModel.loadDispatchData() {
    stateFlow.value = stateFlow.value.copy(isLoading = true)
    // The filter is read once before the calls, so a change made during the load only applies on
    // the next load.
    val statusFilter = stateFlow.value.statusFilter
    // Each runCatching finishes before the next call starts, and a failure here does not stop the
    // stats or pickups from loading.
    val manifestsDeferred = runCatching {
        // ALL is sent as null instead of its api value.
        ApiClient.despacho.getManifests(if (statusFilter == DispatchStatusFilter.ALL) null else statusFilter.api)
    }
    val statsDeferred = runCatching { ApiClient.despacho.getManifestStats() }
    val upcomingDeferred = runCatching { ApiClient.despacho.getUpcomingPickups(5) }

    val manifestsError = manifestsDeferred.exceptionOrNull()
    val statsError = statsDeferred.exceptionOrNull()
    val upcomingError = upcomingDeferred.exceptionOrNull()
    // A falha da lista vai em `error`; as outras vão em `numbersError`, a dos
    // números primeiro. Listas que falharam ficam vazias.
    stateFlow.value = stateFlow.value.copy(
        manifests = manifestsDeferred.getOrElse { _ -> emptyList() },
        upcomingPickups = upcomingDeferred.getOrElse { _ -> emptyList() },
        stats = statsDeferred.getOrNull(),
        isLoading = false,
        error = manifestsError?.let { e -> PorQueFalhou.descrever(e, "carregar os romaneios") },
        erroDosNumeros = statsError?.let { e -> PorQueFalhou.descrever(e, "carregar os números do despacho") }
            ?: upcomingError?.let { e -> PorQueFalhou.descrever(e, "carregar as próximas coletas") },
    )
}
