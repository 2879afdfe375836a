/*
 * Builds one lazy-list entry. It picks the conversation at index, reads selection mode, selection
 * membership and the assignee subtitle from state, and hands the row prebuilt actions. A tap runs
 * ToggleSelectionAction. Assign and delete only store the conversation in assignTarget or
 * pendingDelete, leaving whatever reads those states to act later.
 */
package inbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.albetro.feature.inbox.ServerConversation
import components.ConversationItem

@Composable
fun LazyItemScope.ConversationListItem(
    conversations: List<ServerConversation>,
    index: Int,
    viewModel: InboxViewModel,
    uiState: State<InboxState>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    assigneeNames: State<Map<String, String>>,
    openedConversation: MutableState<ServerConversation?>,
    assignTarget: MutableState<ServerConversation?>,
    pendingDelete: MutableState<ServerConversation?>
) {
    // index must lie within conversations, or this throws IndexOutOfBoundsException.
    val conversation = conversations[index]
    val selectionMode = uiState.value.selectionMode
    // Membership is checked by id, so a conversation replaced by a new object with the same id
    // stays selected.
    val selected = uiState.value.selectedIds.contains(conversation.id)
    // Null when assigneeNames has no entry for this conversation id.
    val subtitle = assigneeNames.value[conversation.id]
    val toggleSelection = remember(
        uiState,
        viewModel,
        conversation,
        focusManager,
        keyboardController
    ) {
        ToggleSelectionAction(
            viewModel,
            conversation,
            uiState,
            focusManager,
            keyboardController,
            openedConversation
        )
    }
    // Assigning only records the target conversation; nothing is sent to the view model here.
    val assignAction = remember(viewModel, conversation) {
        { assignTarget.value = conversation }
    }
    // Deletion is deferred in the same way: the conversation waits in pendingDelete until
    // something reads that state.
    val deleteAction = remember(conversation) {
        { pendingDelete.value = conversation }
    }
    ConversationItem(
        conversation,
        viewModel,
        selectionMode,
        selected,
        subtitle,
        toggleSelection,
        assignAction,
        deleteAction,
        androidx.compose.foundation.lazy.a_2.a(this, Modifier)
    )
}
