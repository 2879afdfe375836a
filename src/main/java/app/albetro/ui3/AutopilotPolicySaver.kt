package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.AutopilotPolicy
import kotlinx.coroutines.CoroutineScope

/**
 * Grava a política. Enquanto a escrita corre, a UI mostra carregando, e o desfecho escreve o
 * estado definitivo. Falhou → diz por quê; a política continua como estava.
 */
internal class AutopilotPolicySaver(
    private val viewModel: AutopilotViewModel,
    private val parameters: LinkedHashMap<String, Any?>,
    /** Converte a política enviada na que fica no estado depois de gravada. */
    private val policyMapper: (AutopilotPolicy) -> AutopilotPolicy,
    private val policy: AutopilotPolicy,
    private val origin: String,
) {
    suspend fun CoroutineScope.save() {
        // Sets the saving flag and clears the previous gesture error before the request, so an old
        // message is not shown while the new write is running.
        viewModel.state.value = viewModel.state.value.copy(saving = true, gestureError = null)
        runCatching { ApiClient.autopilot.postAutopilotPolicy(parameters) }
            .onSuccess {
                // Reads the state again when the call finishes, so edits made during the write are
                // kept. Only a successful call replaces the policy.
                viewModel.state.value = viewModel.state.value.copy(
                    policy = policyMapper(policy),
                    saving = false,
                    notice = origin,
                )
            }
            .onFailure { failure ->
                viewModel.state.value = viewModel.state.value.copy(
                    saving = false,
                    gestureError = "${PorQueFalhou.descrever(failure, "salvar a política")} Ela continua como estava.",
                )
            }
    }
}
