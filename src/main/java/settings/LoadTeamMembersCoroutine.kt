/*
 * Loads the team member list into the view model's state as a coroutine body: it first flags
 * loading and clears the previous team error, then stores either the fetched list or a described
 * failure, clearing the loading flag in both outcomes.
 */
package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

class LoadTeamMembersCoroutine(val viewModel: ConversationsViewModelState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        val vm = this.viewModel
        // The flag is set before the request so the screen can show loading while the call
        // suspends.
        vm.mutableState.value = vm.mutableState.value.copy(isLoadingTeam = true, teamErro = null)
        runCatching { ApiClient.getSettings().members() }.fold(
            onSuccess = { list ->
                vm.mutableState.value = vm.mutableState.value.copy(
                    teamMembers = list,
                    isLoadingTeam = false,
                    teamErro = null,
                )
            },
            onFailure = { e ->
                vm.mutableState.value = vm.mutableState.value.copy(
                    isLoadingTeam = false,
                    teamErro = PorQueFalhou.descrever(e, "carregar a equipe"),
                )
            },
        )
    }
}
