/*
 * Applies a role template through the team API and marks its key as in progress in the view
 * model's state, clearing that marker on either outcome. On success it refreshes the view model
 * and then reports true to the callback. On failure it stores a described error and reports false.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.ApplyTemplateRequest
import app.albetro.feature.team.OrganizationRoleSummary
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun applyTemplateCoroutine(roleTemplate: TeamRolesViewModel, templateKey: String, onResult: (Boolean) -> Unit) {
    val state: MutableStateFlow<TeamUiState> = roleTemplate.state
    state.value = state.value.copy(applyingTemplateKey = templateKey)
    // Every Throwable, cancellation included, becomes a failure result, so the in-progress key is
    // cleared even when the call is cancelled.
    val result: Result<OrganizationRoleSummary> = try {
        val summary: OrganizationRoleSummary = ApiClient.team.applyRoleTemplate(ApplyTemplateRequest(templateKey))
        Result.success(summary)
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val failure: Throwable? = result.exceptionOrNull()
    if (failure == null) {
        state.value = state.value.copy(applyingTemplateKey = null)
        roleTemplate.refresh()
        onResult(true)
    } else {
        state.value = state.value.copy(applyingTemplateKey = null, error = PorQueFalhou.descrever(failure, "aplicar o template"))
        onResult(false)
    }
}
