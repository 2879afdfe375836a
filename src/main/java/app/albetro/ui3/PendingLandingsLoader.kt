/*
 * Fetches the pending landings queue and writes either its items and counts or an error message
 * into the ads state. Only the fields it names are changed, and the receiver scope is not used.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

class PendingLandingsLoader(private val viewModel: AdsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure is caught and shown as erroLandings.
        val r = runCatching { AdsViewModel.adsApi(viewModel).pendingLandings() }
        val error = r.exceptionOrNull()
        if (error == null) {
            val data = r.getOrThrow()
            val items = data.items
            // A null items list is stored as an empty list, and success clears any earlier
            // erroLandings.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                landings = items ?: emptyList(),
                enviaveisAgora = data.enviaveisAgora,
                semGrupo = data.semGrupo,
                erroLandings = null
            )
        } else {
            // The earlier landings and counts stay in place, so only the message changes.
            viewModel.uiState.value = viewModel.uiState.value.copy(erroLandings = PorQueFalhou.descrever(error, "carregar a fila de landings"))
        }
    }
}
