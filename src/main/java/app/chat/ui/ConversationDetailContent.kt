/*
 * Draws one conversation row inside a box that is tinted when selected, with a long-press action
 * menu anchored in the same box. A tap always runs onClick. Outside selection mode, a long press
 * gives feedback and sets the shared showMenu flag. The dropdown reads that flag as its expanded
 * state and clears it on dismiss. In selection mode, a check or empty-circle icon comes before the
 * row, and long presses do nothing.
 */
package app.chat.ui

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feedback.LongPressFeedback
import app.albetro.symbols.getRadioButtonUncheckedIcon
import theme.AppColors
import app.albetro.ui4.ConversationDropdown
import app.albetro.ui4.ConversationRow
import app.albetro.ui4.icons.getCheckCircleIcon

/** Linha da conversa: toque abre, toque longo mostra o menu de ações. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationDetailContent(
    isSelected: Boolean,
    selectionMode: Boolean,
    feedback: LongPressFeedback,
    onClick: () -> Unit,
    conversation: ServerConversation,
    viewModel: InboxViewModel,
    onAssign: () -> Unit,
    onDelete: () -> Unit,
    showMenu: MutableState<Boolean>,
    title: String?,
) {
    // The dropdown is a sibling of the Row inside this Box, so it is placed relative to the whole
    // row. The background switches to the soft primary colour only while isSelected is true.
    Box(
        modifier = Modifier.background(if (isSelected) AppColors.PrimarySoft else Color.Transparent),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = {
                        if (!selectionMode) {
                            // Feedback fires just before the menu opens. Both steps are skipped in
                            // selection mode, where a long press has no effect.
                            feedback.perform()
                            showMenu.value = true
                        }
                    },
                    onClick = onClick,
                )
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No modo de seleção, mostra a marca de seleção antes da linha.
            if (selectionMode) {
                // Selected rows show the check icon in primary tint; the others show the empty
                // circle in the muted tint.
                Icon(
                    imageVector = if (isSelected) getCheckCircleIcon() else getRadioButtonUncheckedIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = if (isSelected) AppColors.Primary else AppColors.Muted,
                )
                Spacer(Modifier.width(10.dp))
            }
            ConversationRow(conversation, title)
        }
        // The dropdown's select action toggles this conversation in the view model's selection,
        // and its open action reuses onClick, the same handler a tap runs.
        ConversationDropdown(
            conversation = conversation,
            viewModel = viewModel,
            expanded = showMenu.value,
            onDismiss = { showMenu.value = false },
            onOpen = onClick,
            onSelect = { viewModel.toggleSelection(conversation) },
            onAssign = onAssign,
            onDelete = onDelete,
        )
    }
}
