/*
 * Applies a role template through the team API, marking that template as in progress in the state
 * and clearing the mark on success and on failure before reporting the outcome.
 */
package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.ApplyTemplateRequest

/** Aplica o template de funções e informa o resultado em [onResult]. */
suspend fun TeamViewModel.applyTemplate(templateId: String, onResult: (Boolean) -> Unit) {
    // Set before the call so the UI can tell which template is being applied.
    _state.value = _state.value.copy(applyingTemplateId = templateId)
    runCatching { ApiClient.team.applyRoleTemplate(ApplyTemplateRequest(templateId)) }
        .onSuccess {
            _state.value = _state.value.copy(applyingTemplateId = null)
            // Runs before onResult(true), so the callback is invoked only after loadMembers
            // returns.
            loadMembers()
            onResult(true)
        }
        .onFailure { e ->
            _state.value = _state.value.copy(
                applyingTemplateId = null,
                error = PorQueFalhou.descrever(e, "aplicar o template"),
            )
            onResult(false)
        }
}
