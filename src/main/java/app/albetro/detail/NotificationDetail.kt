/*
 * Shows one notification by id, taken from the shared NotificationsViewModel list rather than
 * loaded on its own. Once the item is found and still unread, it is marked read. The local state
 * changes first, so the screen updates at once, and then markNotificationRead is called with the
 * view model.
 */
package app.albetro.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.notifications.NotificationsViewModel
import app.notifications.markNotificationRead
import theme.AppColors

/**
 * Uma notificação aberta da lista (NotificationsScreen): o título, a mensagem e quando chegou; abri-la a
 * marca como lida. A ação da notificação (metadata.actionUrl) abre o seu link; "Arquivar" a tira da lista
 * e fecha.
 */
@Composable
fun NotificationDetail(id: Long, onClose: () -> Unit, onOpen: (Long) -> Unit) {
    val vm: NotificationsViewModel = viewModel()
    val state = vm.uiState.collectAsState()
    val notification = state.value.items.firstOrNull { it.id == id }
    // Keyed on the id and on whether the item is present, so the effect runs again when the list
    // loads and the item appears. An item that is already read triggers no call.
    LaunchedEffect(id, notification != null) {
        if (notification != null && !notification.read) {
            // The list copy is updated before markNotificationRead runs, so the item already shows
            // as read while that call is in progress.
            vm._uiState.value = vm._uiState.value.copy(items = vm._uiState.value.items.map { if (it.id == id) it.copy(read = true) else it })
            markNotificationRead(notification, vm)
        }
    }
    // Until the list holds this id (for example before it loads, or after archiving), only this
    // message shows. The effect above still runs again when the item arrives.
    if (notification == null) {
        Text("Notificação não encontrada.", Modifier.padding(16.dp), color = AppColors.TextSecondary)
        return
    }
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(notification.title, color = AppColors.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        notification.createdAt?.let { Text(it, color = AppColors.TextSecondary, fontSize = 12.sp) }
        Text(notification.message, color = AppColors.TextPrimary, fontSize = 15.sp)
        // The open button appears only when the metadata carries a link, and it opens that link
        // through the platform URI handler.
        notification.metadata?.urlDaAcao?.let { url -> TextButton(onClick = { uriHandler.openUri(url) }) { Text("Abrir") } }
        // onClose runs right after vm.archive is called, so the screen closes as soon as the item
        // is archived.
        TextButton(onClick = { vm.archive(notification); onClose() }) { Text("Arquivar") }
    }
}
