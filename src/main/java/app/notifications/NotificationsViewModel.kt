/*
 * Keeps the notifications screen state in one MutableStateFlow, exposed read-only through uiState.
 * Loading replaces the whole list. markAllAsRead, archive and clearRead change the list locally
 * first and then call the server, and the failure path writes state back from a coroutine.
 * _uiState is internal so the top-level helpers in this package can write it. Each update copies
 * the current value, so fields that are not named keep their values.
 */
package app.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.notifications.InAppNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationsViewModel : ViewModel() {
    internal val _uiState = MutableStateFlow(NotificationsUiState())
    val uiState: StateFlow<NotificationsUiState> = _uiState.asStateFlow()

    fun loadNotifications() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            try {
                // Requests 50 items starting at offset 0.
                val result = ApiClient.notifications.getNotifications(50, 0)
                _uiState.value = _uiState.value.copy(
                    items = result,
                    isLoading = false,
                    error = null
                )
            } catch (e: Throwable) {
                // On failure the list is emptied and error is set; aviso is left as it was.
                _uiState.value = _uiState.value.copy(
                    items = emptyList(),
                    isLoading = false,
                    error = PorQueFalhou.descrever(e, "carregar as notificações")
                )
            }
        }
    }

    fun markAllAsRead() {
        // Captured before the local update: with A read and B, C unread this is {B, C}, so a
        // failure turns only B and C back to unread.
        val ids = _uiState.value.items.filter { !it.read }.map { it.id }.toSet()
        // Update locally before the request; the ids above are used if it fails
        _uiState.value = _uiState.value.copy(
            items = _uiState.value.items.map { it.copy(read = true) },
            aviso = null
        )
        viewModelScope.launch {
            try {
                ApiClient.notifications.markAllRead()
            } catch (e: Throwable) {
                // Reads items at failure time, so changes made in the meantime are kept.
                _uiState.value = _uiState.value.copy(
                    items = _uiState.value.items.map { if (it.id in ids) it.copy(read = false) else it },
                    aviso = PorQueFalhou.descrever(e, "marcar todas como lidas")
                )
            }
        }
    }

    /** Tira o card da lista e o arquiva no servidor; se falhar, ele volta (archiveNotification). */
    fun archive(notification: InAppNotification) {
        // Snapshot taken before removal, handed to the helper for the failure path.
        val before = _uiState.value.items
        _uiState.value = _uiState.value.copy(items = before.filter { it.id != notification.id })
        archiveNotification(this, notification, before)
    }

    /** Tira as lidas da lista e as arquiva no servidor; se falhar, elas voltam (archiveReadNotifications). */
    fun clearRead() {
        val before = _uiState.value.items
        // Read ids come from the snapshot, before the filter drops them.
        val ids = before.filter { it.read }.map { it.id }.toSet()
        _uiState.value = _uiState.value.copy(items = before.filter { !it.read })
        archiveReadNotifications(this, before, ids)
    }

    fun clearMessage() {
        _uiState.value = _uiState.value.copy(aviso = null)
    }
}
