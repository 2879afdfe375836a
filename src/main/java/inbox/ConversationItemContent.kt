/*
 * Draws one conversation row inside a box tinted when selected, with a tap handler, a long press
 * that opens a context menu, and a leading check icon while selection mode is on. A tap goes
 * straight to the caller's onClick. A long press sets the shared menuExpanded state, which this
 * function reads and passes to the context menu as its open flag. The menu resets that flag
 * through dismissMenu. The menu is also handed the same onClick, plus select, assign and delete
 * callbacks, so its items reuse the row's own actions.
 */
package inbox

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import app.albetro.feature.inbox.ServerConversation
import components.ConversationContextMenu
import components.ConversationRowContent
import theme.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.CheckCircle

@Composable
fun ConversationItemContent(
    isSelected: Boolean,
    selectionMode: Boolean,
    haptics: HapticFeedback,
    onClick: () -> Unit,
    conversation: ServerConversation,
    viewModel: InboxViewModel,
    onAssign: () -> Unit,
    onDelete: () -> Unit,
    menuExpanded: MutableState<Boolean>,
    subtitle: String?
) {
    // Only selected rows get the highlight background; other rows keep a transparent background.
    Box(
        modifier = Modifier.background(if (isSelected) AppColors.SelectedBackground else Color.Transparent)
    ) {
        // Long press opens the context menu unless the list is in selection mode.
        val onLongClick = remember(selectionMode, haptics) {
            {
                // In selection mode a long press does nothing: no haptic feedback and no menu.
                // Keying the remember on selectionMode rebuilds the lambda when the mode flips, so
                // it never checks a stale mode.
                if (!selectionMode) {
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    menuExpanded.value = true
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The check icon and its spacer appear only in selection mode, so the row content
            // shifts right by 22 + 10 = 32 dp when the mode turns on.
            if (selectionMode) {
                Icon(
                    imageVector = if (isSelected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = if (isSelected) AppColors.Primary else AppColors.TextMuted
                )
                Spacer(Modifier.width(10.dp))
            }
            ConversationRowContent(conversation, subtitle)
        }
        // Closing the menu only resets the shared flag to false. The lambda is remembered with no
        // keys, so it keeps the menuExpanded instance from the first composition.
        val dismissMenu = remember {
            { menuExpanded.value = false }
        }
        // Rebuilt when viewModel or conversation changes, so the toggle always targets this row's
        // id.
        val selectAction = remember(viewModel, conversation) {
            { viewModel.toggleSelection(conversation.id) }
        }
        // The menu receives the flag value read here rather than the state itself, so each change
        // to menuExpanded recomposes this function to update the menu.
        ConversationContextMenu(
            conversation,
            viewModel,
            menuExpanded.value,
            dismissMenu,
            onClick,
            selectAction,
            onAssign,
            onDelete
        )
    }
}
