/*
 * Loads the full brand kit and writes the outcome into the view model's _uiState in two updates.
 * First it sets carregando to true. It then either stores the kit while clearing alterado and
 * erro, or clears carregando and sets erro, leaving any earlier kit in place. The scope parameter
 * is not used.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.BrandKitFull
import kotlinx.coroutines.CoroutineScope

/** Carrega o kit de marca via `ApiClient.brandKit`. */
class LoadBrandKitCoroutine(
    private val viewModel: BrandKitViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._uiState.let { it.value = it.value.copy(carregando = true) }
        // runCatching turns any thrown failure into a result instead of letting it propagate out
        // of invoke.
        val kit = runCatching { ApiClient.brandKit.getBrandKitFull() }
        val error = kit.exceptionOrNull()
        viewModel._uiState.let {
            if (error == null) {
                val full: BrandKitFull = kit.getOrThrow()
                // Resetting alterado to false marks the loaded kit as unmodified.
                it.value = it.value.copy(
                    kit = full,
                    carregando = false,
                    alterado = false,
                    erro = null,
                )
            } else {
                it.value = it.value.copy(
                    carregando = false,
                    erro = PorQueFalhou.descrever(error, "carregar a marca"),
                )
            }
        }
    }
}
