package team.members.ui

import app.albetro.feature.team.OrganizationInvite

/** Written from its caller (LoadTeamTask): how the pending invites' load ended. */
internal sealed interface InvitesOutcome

internal data class InvitesLoaded(val invites: List<OrganizationInvite>) : InvitesOutcome

internal object InvitesForbidden : InvitesOutcome

internal data class InvitesFailed(val message: String) : InvitesOutcome
