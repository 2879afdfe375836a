/*
 * Builds a callable that clears focus, hides the keyboard, then launches the view model's
 * assignConversations for this member's id in the view model's coroutine scope, passing a callback
 * that stores the member in pendingAssignee.
 */
package inbox

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import app.albetro.feature.inbox.OrgMember
import kotlinx.coroutines.launch

class AssignMemberAction(
    private val viewModel: InboxViewModel,
    private val member: OrgMember,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val pendingAssignee: MutableState<OrgMember?>
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
        val targetUserId = member.id
        // The callback only writes pendingAssignee; whether and when it runs is decided by
        // assignConversations.
        val onAssigned = { pendingAssignee.value = member }
        viewModel.viewModelScope.launch {
            viewModel.assignConversations(targetUserId, onAssigned)
        }
    }
}
