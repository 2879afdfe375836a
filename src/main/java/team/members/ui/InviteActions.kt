/*
 * Runs one invite action when invoked: caseIndex 0 launches ResendInviteTask in the view model
 * scope, and any other value cancels the invite.
 */
package team.members.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.team.OrganizationInvite
import kotlinx.coroutines.launch

internal class InviteActions(
    private val viewModel: TeamRolesViewModel,
    private val invite: OrganizationInvite,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> viewModel.viewModelScope.launch { ResendInviteTask(viewModel, invite).run() }
            else -> {
                val v = viewModel.state
                val l = v.value.pendingInvites
                val v3 = v.value
                // Drop the invite from the shown list before the background job runs
                val list = ArrayList<OrganizationInvite>()
                // Every invite whose id equals the target's is left out, and the state gets a new
                // list while the old one stays unchanged.
                for (item in l) if (item.id != invite.id) list.add(item)
                v.value = v3.copy(pendingInvites = list)
                // The job gets l, the list captured before the removal.
                viewModel.viewModelScope.launch { CancelInviteJob(viewModel, invite, l).run() }
            }
        }
    }
}
