/*
 * Marks the autopilot screen as loading and starts the rest of its loading as a separate coroutine
 * in the given scope. It then fetches the policy and clears the flag, storing either the policy or
 * a described error.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LoadAutopilotPolicyAction(
    private val viewModel: AutopilotViewModel,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        val state = viewModel._state
        state.value = state.value.copy(loading = true)
        // Carrega o restante da tela em paralelo com a política.
        scope.launch { AutopilotParallelLoadAction(viewModel)() }
        runCatching { ApiClient.autopilot.getAutopilotPolicy() }
            .onSuccess {
                // Each write copies the value current at that moment, so fields written meanwhile
                // by the parallel load are kept.
                state.value = state.value.copy(policy = it, loading = false, error = null)
            }
            .onFailure { erro ->
                state.value = state.value.copy(
                    loading = false,
                    error = PorQueFalhou.descrever(erro, "carregar a política do piloto"),
                )
            }
    }
}
