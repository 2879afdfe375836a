/*
 * Fills a column with the context-menu buttons for one conversation: open, read or unread, pin,
 * favorite, mute, urgent, archive, assign, select and delete. Each button is given onDismiss
 * together with its action. The action is either a local lambda or a ConversationMarkAction or
 * ConversationToggleAction built from the view model and the conversation. Labels and icons follow
 * the isUnread, isPinned, isFavorite, isMuted and isUrgent flags. The caller must therefore pass
 * current values for each toggle to show the right direction.
 */
package inbox

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.albetro.feature.inbox.ServerConversation
import components.FavoriteIcon
import components.LabeledIconButton
import components.OpenIcon
import components.PinIcon
import components.UnfavoriteIcon
import components.UnpinIcon
import components.UrgentIcon
import theme.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.MarkChatUnread
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Archive

// The last argument of ConversationMarkAction / ConversationToggleAction selects which action it runs.
@Composable
fun ColumnScope.ConversationMenu(
    onDismiss: () -> Unit,
    onOpen: () -> Unit,
    isUnread: Boolean,
    viewModel: InboxViewModel,
    conversation: ServerConversation,
    isPinned: Boolean,
    isFavorite: Boolean,
    isMuted: Boolean,
    isUrgent: Boolean,
    onAssign: () -> Unit,
    onSelect: () -> Unit,
    onDelete: () -> Unit,
) {
    // onDismiss runs before onOpen. Assign, select and delete below keep the same dismiss-then-act
    // order.
    val openAction = remember(onDismiss, onOpen) {
        {
            onDismiss()
            onOpen()
        }
    }
    LabeledIconButton(
        text = "Abrir",
        icon = OpenIcon,
        onClick = openAction
    )

    // Only one of the two read buttons is shown. The button labelled mark-as-read passes 0, and
    // the one labelled mark-as-unread passes 1.
    if (isUnread) {
        val readAction = remember(onDismiss, viewModel, conversation) {
            ConversationMarkAction(onDismiss, viewModel, conversation, 0)
        }
        LabeledIconButton(
            text = "Marcar como lida",
            icon = Icons.Filled.DoneAll,
            onClick = readAction
        )
    } else {
        val unreadAction = remember(onDismiss, viewModel, conversation) {
            ConversationMarkAction(onDismiss, viewModel, conversation, 1)
        }
        LabeledIconButton(
            text = "Marcar como não lida",
            icon = Icons.Filled.MarkChatUnread,
            onClick = unreadAction
        )
    }

    val pinLabel = if (isPinned) "Desafixar" else "Fixar"
    val pinIcon = if (isPinned) UnpinIcon else PinIcon
    // The current flag is both passed in and used as a remember key, so a state change rebuilds
    // the action with the new value. Matched to the labels, the toggle codes are 0 for pin, 1 for
    // favorite, 2 for mute and 3 for urgent.
    val pinAction = remember(onDismiss, viewModel, conversation, isPinned) {
        ConversationToggleAction(onDismiss, viewModel, conversation, isPinned, 0)
    }
    LabeledIconButton(
        text = pinLabel,
        icon = pinIcon,
        onClick = pinAction
    )

    val favLabel = if (isFavorite) "Desfavoritar" else "Favoritar"
    val favIcon = if (isFavorite) UnfavoriteIcon else FavoriteIcon
    val favAction = remember(onDismiss, viewModel, conversation, isFavorite) {
        ConversationToggleAction(onDismiss, viewModel, conversation, isFavorite, 1)
    }
    LabeledIconButton(
        text = favLabel,
        icon = favIcon,
        onClick = favAction
    )

    val muteLabel = if (isMuted) "Ativar notificações" else "Silenciar"
    val muteIcon = if (isMuted) Icons.Filled.Notifications else Icons.Filled.NotificationsOff
    // Mute swaps both label and icon: a muted conversation offers to turn notifications back on.
    val muteAction = remember(onDismiss, viewModel, conversation, isMuted) {
        ConversationToggleAction(onDismiss, viewModel, conversation, isMuted, 2)
    }
    LabeledIconButton(
        text = muteLabel,
        icon = muteIcon,
        onClick = muteAction
    )

    // Urgent keeps one icon in both states; only the label shows which way the toggle goes.
    val urgentLabel = if (isUrgent) "Remover urgência" else "Marcar urgente"
    val urgentIcon = UrgentIcon
    val urgentAction = remember(onDismiss, viewModel, conversation, isUrgent) {
        ConversationToggleAction(onDismiss, viewModel, conversation, isUrgent, 3)
    }
    LabeledIconButton(
        text = urgentLabel,
        icon = urgentIcon,
        onClick = urgentAction
    )

    // Archive always shows and uses ConversationMarkAction with code 2. It has no state flag, so
    // it is keyed only on dismiss, view model and conversation.
    val archiveAction = remember(onDismiss, viewModel, conversation) {
        ConversationMarkAction(onDismiss, viewModel, conversation, 2)
    }
    LabeledIconButton(
        text = "Arquivar",
        icon = Icons.Filled.Archive,
        onClick = archiveAction
    )

    // Assign closes the menu and then calls the caller's onAssign; no view-model call happens
    // here.
    val assignAction = remember(onDismiss, onAssign) {
        {
            onDismiss()
            onAssign()
        }
    }
    LabeledIconButton(
        text = "Atribuir…",
        icon = Icons.Filled.PersonAdd,
        onClick = assignAction
    )

    // Select also closes the menu first, then hands off to onSelect.
    val selectAction = remember(onDismiss, onSelect) {
        {
            onDismiss()
            onSelect()
        }
    }
    LabeledIconButton(
        text = "Selecionar",
        icon = Icons.Filled.CheckCircle,
        onClick = selectAction
    )

    val deleteAction = remember(onDismiss, onDelete) {
        {
            onDismiss()
            onDelete()
        }
    }
    // Delete is the only button tinted with the danger color; the deletion itself is left to
    // onDelete.
    LabeledIconButton(
        text = "Apagar conversa",
        icon = Icons.Filled.Delete,
        tint = AppColors.Danger,
        onClick = deleteAction
    )
}
