/*
 * Passes one member to the view model's termination preview fetch and returns its result untyped.
 */
package team.members.ui

import app.albetro.feature.team.OrgMember

internal suspend fun memberRemoveAction(
    viewModel: TeamRolesViewModel,
    member: OrgMember
): Any? = viewModel.fetchTerminationPreview(member)
