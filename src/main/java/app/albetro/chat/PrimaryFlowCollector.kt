/*
 * Copies the notification socket's chat and approval flows into two state holders. Each runs in
 * its own coroutine because collect suspends until its flow ends.
 */
package app.albetro.chat

import androidx.lifecycle.viewModelScope
import app.realtime.NotificationSocket
import kotlinx.coroutines.launch

internal fun ChatSessionViewModel.collectNotificationStates() {
  viewModelScope.launch {
    NotificationSocket.chatFlow.collect { state ->
      runtimeState.value = state
    }
  }
  viewModelScope.launch {
    NotificationSocket.approvalFlow.collect { state ->
      approvalRuntime.value = state
    }
  }
}
