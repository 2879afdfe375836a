/*
 * Runs the archive-all-read request in the view model's scope. On any thrown error it rebuilds
 * items with mergeNotifications from the snapshot clearRead took, and sets aviso. Success leaves
 * the already-filtered list as it is.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.notifications.InAppNotification
import app.albetro.promo.mergeNotifications
import kotlinx.coroutines.launch

fun archiveReadNotifications(
    viewModel: NotificationsViewModel,
    notifications: List<InAppNotification>,
    ids: Set<Long>
) {
    viewModel.viewModelScope.launch {
        try {
            // Takes no ids; ids is only used on the failure path.
            ApiClient.notifications.archiveAllRead()
        } catch (e: Throwable) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                items = mergeNotifications(
                    current = viewModel._uiState.value.items,
                    previous = notifications,
                    readIds = ids
                ),
                aviso = PorQueFalhou.descrever(e, "arquivar as notificações lidas")
            )
        }
    }
}
