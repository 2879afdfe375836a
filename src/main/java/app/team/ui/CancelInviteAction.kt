package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrganizationInvite

/** Cancela o convite; em erro, restaura a lista [anterior] de convites. */
suspend fun TeamViewModel.cancelInvite(invite: OrganizationInvite, anterior: List<OrganizationInvite>) {
    // Success leaves state untouched; only on failure is the whole invites list replaced by
    // anterior.
    runCatching { ApiClient.team.cancelInvite(invite.id) }
        .onFailure { e ->
            // Roll back pra representação anterior + erro.
            _state.value = _state.value.copy(
                invites = anterior,
                error = PorQueFalhou.descrever(e, "cancelar o convite"),
            )
        }
}
