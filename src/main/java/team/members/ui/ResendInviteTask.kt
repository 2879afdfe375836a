/*
 * Asks the team API to resend one invite by id. On failure it stores the described error in
 * invitesError and leaves the rest of the state unchanged.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrganizationInvite

internal class ResendInviteTask(private val repository: TeamRolesViewModel, private val invite: OrganizationInvite) {
    suspend fun run() {
        runCatching { ApiClient.team.resendInvite(invite.id) }
            .onFailure { repository.state.value = repository.state.value.copy(invitesError = PorQueFalhou.descrever(it, "reenviar o convite")) }
    }
}
