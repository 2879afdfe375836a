package app.chat.media

import kotlinx.coroutines.sync.withLock

/** Chama loadOlderMessages com o mutex do histórico travado. */
class LockedDelay(private val chat: ChatViewModel) {
  suspend fun run() {
    // The mutex keeps this load from overlapping other holders of historyMutex.
    chat.historyMutex.withLock { chat.loadOlderMessages(50, true) }
  }
}
