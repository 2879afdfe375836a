/*
 * Lays out the conversation action menu as a column of buttons, with flags from the caller
 * choosing each toggle's label and icon. Most buttons close the menu first, then call the view
 * model with the inverted flag or call a caller callback. The read and unread buttons instead pass
 * onDismiss as onDone, so the menu closes only when the view model calls back. Assign, select and
 * delete are handed to the caller rather than done here.
 */
package app.chat.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.albetro.feature.inbox.ServerConversation
import app.albetro.glyphs.getBookmarkIcon
import app.albetro.icons.getPushPinOutlinedIcon
import theme.AppColors
import app.albetro.ui4.ActionButton
import app.albetro.ui4.PaymentGateways
import app.albetro.ui4.getArchiveIcon
import app.albetro.ui4.getPushPinIcon
import app.albetro.ui4.getStarBorderIcon
import app.albetro.ui4.getStarIcon
import app.albetro.ui4.icons.ConversationDetailMenu
import app.pelverix.ui.MarkEmailUnreadIcon
import app.albetro.ui4.icons.getCheckCircleIcon
import app.albetro.ui4.icons.getDeleteIcon
import app.albetro.ui4.icons.getNotificationsActiveIcon
import app.albetro.ui4.icons.getNotificationsOffIcon
import app.albetro.ui4.icons.getPersonAddIcon

/** Opções do menu de ações da conversa (Abrir, Marcar como lida, Fixar, Favoritar, etc.). */
@Composable
fun ColumnScope.ConversationMenuContent(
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
    // Like most buttons below, this one closes the menu before running its own action.
    ActionButton(
        text = "Abrir",
        icon = PaymentGateways.getArrowRightAltIcon(),
        onClick = { onDismiss(); onOpen() },
    )
    // Exactly one of the two read buttons appears: isUnread true offers read = true, and false
    // offers read = false.
    if (isUnread) {
        ActionButton(
            text = "Marcar como lida",
            icon = ConversationDetailMenu.getReadIcon(),
            onClick = { viewModel.updateConversationStatus(conversation, read = true, onDone = onDismiss) },
        )
    } else {
        ActionButton(
            text = "Marcar como não lida",
            icon = MarkEmailUnreadIcon.getMarkEmailUnread(),
            onClick = { viewModel.updateConversationStatus(conversation, read = false, onDone = onDismiss) },
        )
    }
    // Each toggle sends the negation of the flag captured at composition. For example, isPinned =
    // true labels the button Desafixar and calls setPinned(conversation, false).
    ActionButton(
        text = if (isPinned) "Desafixar" else "Fixar",
        icon = if (isPinned) getPushPinIcon() else getPushPinOutlinedIcon(),
        onClick = { onDismiss(); viewModel.setPinned(conversation, !isPinned) },
    )
    ActionButton(
        text = if (isFavorite) "Desfavoritar" else "Favoritar",
        icon = if (isFavorite) getStarIcon() else getStarBorderIcon(),
        onClick = { onDismiss(); viewModel.setFavorite(conversation, !isFavorite) },
    )
    ActionButton(
        text = if (isMuted) "Ativar notificações" else "Silenciar",
        icon = if (isMuted) getNotificationsActiveIcon() else getNotificationsOffIcon(),
        onClick = { onDismiss(); viewModel.setMuted(conversation, !isMuted) },
    )
    // Urgency uses the same bookmark icon in both states; only the label changes.
    ActionButton(
        text = if (isUrgent) "Remover urgência" else "Marcar urgente",
        icon = getBookmarkIcon(),
        onClick = { onDismiss(); viewModel.setUrgent(conversation, !isUrgent) },
    )
    // Archive has no state flag, so this button always shows the same label and icon.
    ActionButton(
        text = "Arquivar",
        icon = getArchiveIcon(),
        onClick = { onDismiss(); viewModel.archive(conversation) },
    )
    ActionButton(
        text = "Atribuir…",
        icon = getPersonAddIcon(),
        onClick = { onDismiss(); onAssign() },
    )
    ActionButton(
        text = "Selecionar",
        icon = getCheckCircleIcon(),
        onClick = { onDismiss(); onSelect() },
    )
    // Only this button overrides the tint, drawing it in the danger colour; the deletion itself is
    // left to onDelete.
    ActionButton(
        text = "Apagar conversa",
        icon = getDeleteIcon(),
        tint = AppColors.Danger,
        onClick = { onDismiss(); onDelete() },
    )
}
