package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrganizationInvite

/** Reenvia o convite; se falhar, mostra a frase do erro. */
internal suspend fun resendInviteAction(vm: TeamViewModel, invite: OrganizationInvite) {
    // Success changes no state. A failure only sets actionError and is not rethrown.
    runCatching { ApiClient.team.resendInvite(invite.id) }
        .onFailure { vm.state.value = vm.state.value.copy(actionError = PorQueFalhou.descrever(it, "reenviar o convite")) }
}
