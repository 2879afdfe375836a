package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrganizationInvite

/** Cancela um convite pendente; se falhar, devolve [invites] ao estado e mostra o erro. */
internal class CancelInviteJob(
    private val viewModel: TeamRolesViewModel,
    private val invite: OrganizationInvite,
    private val invites: List<OrganizationInvite>,
) {
    /**
     * On success no state is written here. On failure the passed list replaces state.invites and
     * the error is shown.
     */
    suspend fun run() {
        val vm = viewModel; val invite = invite
        val s = vm.state
        runCatching { ApiClient.team.cancelInvite(invite.id) }
            .onFailure { s.value = s.value.copy(pendingInvites = invites, rolesError = PorQueFalhou.descrever(it, "cancelar o convite")) }
    }
}
