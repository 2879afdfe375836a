package app.chat.media

import kotlinx.coroutines.delay

/**
 * Waits half a second and then syncs the messages.
 */
internal class RefreshAfterDelay(
    private val owner: ChatViewModel,
) {
    suspend operator fun invoke() {
        // Half-second pause in milliseconds before the sync runs.
        delay(500)
        ChatViewModel.syncMessages(owner)
    }
}
