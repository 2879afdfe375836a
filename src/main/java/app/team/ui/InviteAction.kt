/*
 * Wraps one invite as a no-argument callback. Kind 0 resends it; any other kind first drops it
 * from the shown list and then cancels it in the background.
 */
package app.team.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.team.OrganizationInvite
import kotlinx.coroutines.launch

internal class InviteAction(
    private val viewModel: TeamViewModel,
    private val invite: OrganizationInvite,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { viewModel.resendInvite(invite) }
            else -> {
                // The list is captured before the state is overwritten, so cancelInvite receives
                // the invites as they stood before removal.
                val snapshot = viewModel._state.value.invites
                val current = viewModel._state.value
                viewModel._state.value = current.copy(invites = snapshot.filterNot { invitex -> invitex.id == invite.id })
                viewModel.viewModelScope.launch { viewModel.cancelInvite(invite, snapshot) }
            }
        }
    }
}
