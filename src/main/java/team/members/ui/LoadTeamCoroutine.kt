/*
 * Loads role templates from the shared ApiClient into the view model state. templatesLoading is
 * raised before the call and cleared on both success and failure.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

private suspend fun loadTeam(viewModel: TeamRolesViewModel) {
    viewModel.state.value = viewModel.state.value.copy(templatesLoading = true)
    val templates = try {
        ApiClient.team.listRoleTemplates()
    } catch (throwable: Throwable) {
        viewModel.state.value = viewModel.state.value.copy(
            templatesLoading = false,
            templatesError = PorQueFalhou.descrever(throwable, "carregar os templates"),
        )
        // Returning here leaves the previous roleTemplates untouched; only the loading flag and
        // the error change.
        return
    }
    viewModel.state.value = viewModel.state.value.copy(
        roleTemplates = templates,
        templatesLoading = false,
        templatesError = null,
    )
}
