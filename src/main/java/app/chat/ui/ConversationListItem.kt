/*
 * Renders the entry at a given index of the filtered conversations as a card. It reads selection
 * mode, the selected ids and the conversation's draft from shared state. A tap either toggles
 * selection or opens the conversation. The assign and delete requests only write shared state: the
 * view model's selection plus the dialog flag, or the conversation to delete.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.albetro.feature.inbox.ServerConversation
import app.albetro.ui4.ConversationCard

@Composable
fun LazyItemScope.ConversationListItem(
    index: Int,
    filtered: List<ServerConversation>,
    viewModel: InboxViewModel,
    uiState: MutableState<InboxUiState>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    drafts: MutableState<Map<String, String>>,
    openedConversationId: MutableState<String?>,
    showAssignDialog: MutableState<Boolean>,
    conversationToDelete: MutableState<ServerConversation?>,
) {
    // index must lie within filtered's bounds; an out-of-range index makes this lookup throw.
    val conversation = filtered[index]
    val selectionMode = uiState.value.selectionMode
    val selected = uiState.value.selectedIds.contains(conversation.id)
    // Null when no draft is stored for this conversation's id.
    val draft = drafts.value[conversation.id]
    ConversationCard(
        conversation = conversation,
        viewModel = viewModel,
        selectionMode = selectionMode,
        selected = selected,
        draft = draft,
        onClick = {
            // No modo de seleção o toque alterna a seleção; fora dele abre a conversa.
            if (uiState.value.selectionMode) {
                viewModel.toggleSelection(conversation)
            } else {
                focusManager.clearFocus()
                keyboardController?.hide()
                openedConversationId.value = conversation.id
            }
        },
        onAssign = { viewModel.select(conversation); showAssignDialog.value = true },
        onDelete = { conversationToDelete.value = conversation },
        modifier = Modifier.animateItem(),
    )
}
