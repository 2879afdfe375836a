/*
 * Sets one agent's enabled flag on the server and patches only that agent in the state list,
 * unless a newer toggle for the same agent has begun.
 */
package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.AiAgentSummary

/** Liga/desliga um agente (per-id). O resultado de uma chamada superada é ignorado. */
internal class ToggleAiAgentAction(
    private val vm: AiSettingsViewModel,
    private val agentId: Long,
    /** Índice desta chamada: o resultado só é aplicado se ainda for o atual para `agentId`. */
    private val expectedIndex: Int,
    private val enabled: Boolean,
    private val agents: List<AiAgentSummary>,
) {
    suspend operator fun invoke() {
        val outcome = runCatching {
            ApiClient.settingsSub.setAiAgentEnabled(
                agentId,
                app.albetro.feature.settings.AiAgentEnabledBody(enabled),
            )
        }
        // This check runs after the call returns. If toggleIndices holds another index for this
        // agent, say 3 against an expected 2, this outcome is discarded.
        if (vm.toggleIndices[agentId] != expectedIndex) return
        val state = vm.state
        // On failure the agent's flag is restored from the list captured when this action was
        // built, not from the current state.
        outcome.onFailure { t ->
            val prev = agents.firstOrNull { it.id == agentId }?.isEnabled
            state.value = state.value.copy(
                agents = state.value.agents?.map {
                    if (it.id == agentId) it.copy(isEnabled = prev) else it
                },
                gestureError = "${PorQueFalhou.descrever(t, "mudar o agente")} Ele continua como estava.",
            )
        }.onSuccess { updated ->
            state.value = state.value.copy(
                agents = state.value.agents?.map {
                    // A null isEnabled in the reply falls back to the requested value.
                    if (it.id == agentId) it.copy(isEnabled = updated.isEnabled ?: enabled) else it
                },
            )
        }
    }
}
