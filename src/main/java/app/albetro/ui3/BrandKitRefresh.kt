package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/**
 * Reconstrói a marca a partir do site: marca `rebuilding` em `_ui`, chama a API e,
 * dando certo, recarrega o brand kit; dando errado, grava a mensagem em `error`.
 */
class BrandKitRefresh(
    private val viewModel: BrandKitViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The previous error is cleared at the start, so a stale message does not stay visible
        // during the new attempt.
        viewModel._uiState.value = viewModel._uiState.value.copy(reconstruindo = true, erro = null)
        val reconstruido = runCatching { ApiClient.brandKit.rebuildBrandKit() }
        reconstruido.onFailure { erro ->
            viewModel._uiState.value = viewModel._uiState.value.copy(
                reconstruindo = false,
                erro = PorQueFalhou.descrever(erro, "reconstruir a marca a partir do site"),
            )
        }
        // On failure, onFailure has already reset rebuilding, so nothing more runs.
        if (reconstruido.isFailure) return
        viewModel._uiState.value = viewModel._uiState.value.copy(reconstruindo = false)
        // The reload starts only after rebuilding is back to false.
        viewModel.loadBrandKit()
    }
}
