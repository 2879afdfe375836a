package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Recarrega agentes e ajustes da IA. Cada GET tem o seu próprio erro no
 * estado, então a falha de um não apaga o que o outro trouxe; o estado
 * montado só é publicado no fim.
 */
internal suspend fun LoadAiSettingsRoutine(viewModel: AiSettingsViewModel) {
    viewModel._state.value = viewModel.state.value.copy(loading = true)
    // Starting from the current state means a failed GET keeps the earlier list or settings and
    // only sets its own error.
    var next = viewModel.state.value.copy(loading = false)
    // 1. agentes (GET)
    runCatching {
        // A null agents field becomes an empty list, not an error.
        ApiClient.settingsSub.getAiAgents()
    }.onSuccess { response ->
        next = next.copy(agents = response.agents ?: emptyList(), agentsError = null)
    }.onFailure { e ->
        next = next.copy(agentsError = PorQueFalhou.descrever(e, "carregar os agentes"))
    }
    // 2. ajustes (GET)
    runCatching {
        ApiClient.settingsSub.getAiSettings()
    }.onSuccess { payload ->
        next = next.copy(settings = payload, settingsError = null)
    }.onFailure { e ->
        next = next.copy(settingsError = PorQueFalhou.descrever(e, "carregar os ajustes da IA"))
    }
    viewModel._state.value = next
}
