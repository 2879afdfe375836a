package inbox

import app.albetro.core.net.PorQueFalhou

/**
 * Carrega a equipe. Membro com `isActive == false` fica de fora; um membro sem o
 * campo permanece na lista. */
internal suspend fun loadTeamMembersContinuation(vm: InboxViewModel) {
    runCatching { vm.inboxApi().fetchUsers() }
        .onSuccess { users ->
            val vivos = users.filter { it.isActive != false }
            // Success clears any earlier teamMembersError. On failure, the previous member list
            // stays in place.
            vm.stateFlow.value = vm.stateFlow.value.copy(teamMembers = vivos, teamMembersError = null)
        }
        .onFailure { error ->
            vm.stateFlow.value = vm.stateFlow.value.copy(teamMembersError = PorQueFalhou.descrever(error, "carregar a equipe"))
        }
}
