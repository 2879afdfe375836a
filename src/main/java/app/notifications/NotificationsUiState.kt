/*
 * Immutable screen state; error reports a failed load, aviso a failed action.
 */
package app.notifications

import app.albetro.feature.notifications.InAppNotification

data class NotificationsUiState(
    val items: List<InAppNotification> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val aviso: String? = null
)
