package app.cadences.jobs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.cadences.SetCadenceActiveBody

/**
 * Pausa/ativa a cadência. Em caso de falha, devolve a lista ao estado anterior
 * para a UI não ficar mostrando um status que o servidor recusou.
 */
internal suspend fun androidx.lifecycle.ViewModel.setCadenceActive(
    viewModel: CadenceViewModel,
    cadence: SalesCadence,
    active: Boolean,
    previous: List<SalesCadence>,
) {
    // On success the list is left as the caller set it. On failure, previous replaces it so the
    // refused status isn't shown.
    runCatching {
        // The error text names whichever action was attempted, activate or pause.
        ApiClient.cadences.setCadenceActive(cadence.id, SetCadenceActiveBody(active))
    }.onFailure { error ->
        viewModel.listState.value = viewModel.listState.value.copy(
            cadences = previous,
            actionError = PorQueFalhou.descrever(error, if (active) "ativar a cadência" else "pausar a cadência"),
        )
    }
}
