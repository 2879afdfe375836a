/*
 * Sends markRead for each id grouped on one card, in the view model's scope. On any thrown error
 * it applies markNotificationsRead to the current items for the card id and sets aviso.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.notifications.InAppNotification
import app.albetro.promo.markNotificationsRead
import kotlinx.coroutines.launch

fun markNotificationRead(
    notification: InAppNotification,
    viewModel: NotificationsViewModel
) {
    viewModel.viewModelScope.launch {
        try {
            // Calls run one after another; a failure stops the loop, and earlier calls have
            // already been sent.
            notification.idsDoCard.forEach { id ->
                ApiClient.notifications.markRead(id)
            }
        } catch (e: Throwable) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                items = markNotificationsRead(
                    current = viewModel._uiState.value.items,
                    readIds = setOf(notification.id)
                ),
                aviso = PorQueFalhou.descrever(e, "marcar a notificação como lida")
            )
        }
    }
}
