package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.AiAgentEnabledBody
import app.albetro.feature.settings.AiAgentSummary

internal suspend fun ToggleAiAgentRoutine(
    viewModel: AiSettingsViewModel,
    agentId: Int,
    enabled: Boolean,
    requestToken: Int,
    previous: List<AiAgentSummary>,
) {
    val result = runCatching {
        ApiClient.settings.updateAiAgentEnabled(agentId, AiAgentEnabledBody(isEnabled = enabled))
    }
    // Só aplica se o token ainda for o da requisição atual —
    // se houver uma mais recente, ela controla o estado
    val token = viewModel.agentRequestTokens[agentId]
    // A missing token (null) also differs from requestToken, so the result is dropped.
    if (token != requestToken) return
    result.onSuccess { v ->
        viewModel._state.value = viewModel.state.value.copy(
            agents = viewModel.state.value.agents?.map {
                // Prefers the server's isEnabled; if the response has none, the requested value is
                // kept.
                if (it.id == agentId.toLong()) it.copy(isEnabled = v.isEnabled ?: enabled) else it
            },
        )
    }.onFailure { e ->
        // Volta o agente ao valor que tinha antes do gesto
        val before = previous.firstOrNull { it.id == agentId.toLong() }?.isEnabled
        viewModel._state.value = viewModel.state.value.copy(
            agents = viewModel.state.value.agents?.map {
                // before is null when the agent was not in previous, so isEnabled is cleared.
                if (it.id == agentId.toLong()) it.copy(isEnabled = before) else it
            },
            gestureError = "${PorQueFalhou.descrever(e, "mudar o agente")} Ele continua como estava.",
        )
    }
}
