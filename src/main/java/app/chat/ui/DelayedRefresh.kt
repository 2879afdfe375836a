/*
 * Waits half a second, then syncs the inbox conversations.
 */
package app.chat.ui

import kotlinx.coroutines.delay

private suspend fun delayedRefresh(viewModel: InboxViewModel) {
    delay(500L)
    viewModel.syncConversations()
}
