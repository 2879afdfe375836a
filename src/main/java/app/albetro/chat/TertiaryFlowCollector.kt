/*
 * Forwards every chat activity event to realtimeEvents. Typing events from another user in the
 * active chat drive a typing indicator that clears itself after eight seconds without a new one.
 */
package app.albetro.chat

import androidx.lifecycle.viewModelScope
import app.realtime.NotificationSocket
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun ChatMessageViewModel.collectRealtimeEvents() {
  viewModelScope.launch {
    NotificationSocket.chatActivityFlow.collect { event ->
      realtimeEvents.tryEmit(event)
      val typing = event.typing ?: return@collect
      val target = activeTarget() ?: return@collect
      if (event.chatId != target.chatId || event.senderId?.toIntOrNull() == UserPreferences.getUserId()) {
        return@collect
      }
      uiState.value = uiState.value.copy(peerTyping = typing)
      if (typing) {
        typingClearJob?.cancel()
        // Cancelling and restarting the job means each new typing event pushes back the clear.
        // Events at 0 s and 5 s keep the indicator on until 13 s.
        typingClearJob =
          viewModelScope.launch {
            delay(8_000)
            uiState.value = uiState.value.copy(peerTyping = false)
          }
      }
    }
  }
}
