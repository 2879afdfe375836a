package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

class PendingLandingsLoader(private val viewModel: AdsViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // Any failure is caught and shown as pendentesErro.
        val r = runCatching { AdsViewModel.adsApi(viewModel).getPendingLandings() }
        val error = r.exceptionOrNull()
        if (error == null) {
            val data = r.getOrThrow()
            val items = data.items
            // On success the previous error is cleared and a null item list becomes empty.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                pendentes = items ?: emptyList(),
                enviaveisAgora = data.enviaveisAgora,
                semGrupo = data.semGrupo,
                pendentesErro = null
            )
        } else {
            // On failure the previous queue and counts stay as they were.
            viewModel.uiState.value = viewModel.uiState.value.copy(pendentesErro = PorQueFalhou.descrever(error, "carregar a fila de landings"))
        }
    }
}
