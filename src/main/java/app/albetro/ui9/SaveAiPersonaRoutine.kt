/*
 * Saves an agent's persona through the settings API, raising savingPersona for the call and
 * lowering it on either outcome. Success runs onSaved and then reloads settings; failure only sets
 * gestureError.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.AiAgentPersonaBody

internal suspend fun SaveAiPersonaRoutine(
    viewModel: AiSettingsViewModel,
    agentId: Int,
    persona: String,
    instructions: String,
    onSaved: () -> Unit,
) {
    // Clears any earlier gesture error so an old message isn't shown beside the new attempt.
    viewModel._state.value = viewModel.state.value.copy(savingPersona = true, gestureError = null)
    runCatching {
        ApiClient.settings.updateAiAgentPersona(
            agentId,
            AiAgentPersonaBody(agentName = persona, welcomeMessage = instructions),
        )
    }.onSuccess {
        viewModel._state.value = viewModel.state.value.copy(savingPersona = false, gestureError = null)
        onSaved()
        // Runs after onSaved, so the callback already sees savingPersona as false.
        viewModel.loadSettings()
    }.onFailure { e ->
        viewModel._state.value = viewModel.state.value.copy(
            savingPersona = false,
            gestureError = "${PorQueFalhou.descrever(e, "salvar a persona")} Nada foi alterado.",
        )
    }
}
