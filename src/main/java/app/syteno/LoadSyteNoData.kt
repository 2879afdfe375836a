/*
 * Refreshes the cart-recovery stats and the abandoned-cart list together, then merges both
 * outcomes into the view model's UI state. The loading flag is raised first. Both fetches then run
 * concurrently in the given scope, and each failure becomes a readable error message for its own
 * field.
 */
package app.syteno

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun loadSyteNoData(scope: CoroutineScope, viewModel: ConfigViewModel) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isSyteNoLoading = true)
    // Both requests start before either is awaited, so they overlap. Each one yields a Result, so
    // awaiting a failed request does not throw.
    val stats = scope.async { loadSyteNoStats(viewModel) }
    val sessions = scope.async { loadAbandonedCarts(viewModel) }
    val statsResult = stats.await()
    val sessionsResult = sessions.await()

    // On failure the previously loaded values are kept and only the error is set.
    viewModel.uiState.value = viewModel.uiState.value.copy(
        syteNoStats = statsResult.getOrDefault(viewModel.uiState.value.syteNoStats),
        abandonedCarts = sessionsResult.getOrDefault(viewModel.uiState.value.abandonedCarts),
        isSyteNoLoading = false,
        syteNoStatsError = statsResult.exceptionOrNull()?.let {
            PorQueFalhou.descrever(
                it,
                "carregar a configuração da recuperação de carrinho"
            )
        },
        abandonedCartsError = sessionsResult.exceptionOrNull()?.let {
            PorQueFalhou.descrever(
                it,
                "carregar os carrinhos abandonados"
            )
        }
    )
}
