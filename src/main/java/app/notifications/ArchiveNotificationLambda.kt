/*
 * Archives one notification card on the server in the view model's scope. On any thrown error it
 * rebuilds items with mergeNotifications from the pre-removal snapshot and sets aviso. State is
 * only touched on failure, since archive has already removed the card.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.notifications.InAppNotification
import app.albetro.feature.notifications.NotificationIdsBody
import app.albetro.promo.mergeNotifications
import kotlinx.coroutines.launch

fun archiveNotification(
    viewModel: NotificationsViewModel,
    notification: InAppNotification,
    notifications: List<InAppNotification>
) {
    viewModel.viewModelScope.launch {
        try {
            // Passes the card id plus every id in idsDoCard.
            ApiClient.notifications.archive(notification.id, NotificationIdsBody(notification.idsDoCard))
        } catch (e: Throwable) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                items = mergeNotifications(
                    current = viewModel._uiState.value.items,
                    previous = notifications,
                    readIds = setOf(notification.id)
                ),
                aviso = PorQueFalhou.descrever(e, "arquivar a notificação")
            )
        }
    }
}
