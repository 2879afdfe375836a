/*
 * Sends an agent's new persona name and description and clears the saving flag whatever the
 * outcome. On success it runs the callback and then asks the view model to refresh; a failure only
 * sets the gesture error.
 */
package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Salva a persona de um agente; no sucesso chama [onSaved] e recarrega a lista.
 * A falha fica no estado como erro do gesto.
 */
internal class SaveAiAgentPersonaAction(
    private val vm: AiSettingsViewModel,
    private val agentId: Long,
    private val personaName: String,
    private val personaDescription: String,
    private val onSaved: () -> Unit,
) {
    suspend operator fun invoke() {
        vm.state.value = vm.state.value.copy(gestureError = null, isSaving = true)
        // The error is held rather than rethrown, so the state update below runs after the call in
        // both outcomes.
        var saveError: Throwable? = null
        try {
            ApiClient.settingsSub.updateAiAgent(
                agentId,
                app.albetro.feature.settings.AiAgentPersonaBody(personaName, personaDescription),
            )
        } catch (t: Throwable) {
            saveError = t
        }

        if (saveError == null) {
            vm.state.value = vm.state.value.copy(gestureError = null, isSaving = false)
            onSaved()
            // onSaved runs before refresh, and refresh is reached only after a successful save.
            vm.refresh()
        } else {
            vm.state.value = vm.state.value.copy(
                isSaving = false,
                gestureError = "${PorQueFalhou.descrever(saveError, "salvar a persona")} Nada foi alterado.",
            )
        }
    }
}
