/*
 * Fetches the role list through the view model's team service and publishes it into state; on
 * failure it stores a described error and leaves the previous roles in place.
 */
package team.members.ui

import app.albetro.core.net.PorQueFalhou

private suspend fun loadFunctions(viewModel: TeamRolesViewModel) {
    val list = try {
        TeamRolesViewModel.getTeamService(viewModel).listRoles()
    } catch (throwable: Throwable) {
        viewModel.state.value = viewModel.state.value.copy(
            rolesError = PorQueFalhou.descrever(throwable, "carregar as funções"),
        )
        return
    }
    viewModel.rolesLoading = true
    // Clearing rolesError here lets a later successful load hide an earlier failure message.
    viewModel.state.value = viewModel.state.value.copy(roles = list, rolesError = null)
}
