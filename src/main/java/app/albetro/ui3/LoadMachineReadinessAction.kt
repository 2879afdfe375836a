/*
 * Loads the readiness score into a shared view model and can be called directly or as a suspend
 * lambda over a CoroutineScope, which only forwards. It raises a loading flag, then stores the
 * data or a described error.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadMachineReadinessAction(
    private val viewModel: StatefulViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val state = viewModel.state
        // The state must already hold a ProntidaoUiState; otherwise this cast throws before the
        // request and outside runCatching.
        state.value = (state.value as ProntidaoUiState).copy(carregando = true)
        runCatching { ApiClient.prontidao.getOpportunityScore() }
            .onSuccess {
                viewModel.initialized = true
                // Success builds a fresh state instead of copying, so any other fields return to
                // their defaults; initialized is set only on this path.
                state.value = ProntidaoUiState(dados = it, carregando = false, erro = null)
            }
            .onFailure { erro ->
                state.value = (state.value as ProntidaoUiState).copy(
                    carregando = false,
                    erro = PorQueFalhou.descrever(erro, "ler a prontidão agora"),
                )
            }
    }
}
