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
        viewModel._ui.value = viewModel._ui.value.copy(rebuilding = true, error = null)
        val reconstruido = runCatching { ApiClient.brandKit.rebuildBrandKit() }
        reconstruido.onFailure { erro ->
            viewModel._ui.value = viewModel._ui.value.copy(
                rebuilding = false,
                error = PorQueFalhou.descrever(erro, "reconstruir a marca a partir do site"),
            )
        }
        // On failure, onFailure has already reset rebuilding, so nothing more runs.
        if (reconstruido.isFailure) return
        viewModel._ui.value = viewModel._ui.value.copy(rebuilding = false)
        // The reload starts only after rebuilding is back to false.
        viewModel.loadBrandKit()
    }
}
