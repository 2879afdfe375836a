/*
 * Clears focus and hides the soft keyboard, then asks the view model to assign its current
 * selection to the member's id, storing the member in shared state from the callback.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.albetro.feature.inbox.OrgMember

/** Fecha o teclado e atribui ao membro escolhido. */
fun AssignMemberAction(
    member: OrgMember,
    viewModel: InboxViewModel,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    assignedMember: MutableState<OrgMember?>,
) {
    focusManager.clearFocus()
    keyboardController?.hide()
    val targetUserId = member.id
    // Both callback arguments are ignored; assignedMember changes only if the view model invokes
    // this callback.
    viewModel.assignSelectedTo(targetUserId) { _, _ -> assignedMember.value = member }
}
