/*
 * Defers a member's leave-total lookup into a suspend callback that returns whatever
 * fetchLeaveTotal yields.
 */
package app.team.ui

import app.albetro.feature.team.OrgMember

internal class MemberRemovalContinuation(
    private val viewModel: TeamViewModel,
    private val member: OrgMember,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.fetchLeaveTotal(member)
    }
}
