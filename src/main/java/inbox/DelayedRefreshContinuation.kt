/*
 * Marks one conversation as unread through the view model's api.
 */
package inbox

import app.chat.ui.InboxViewModel

internal suspend fun delayedRefreshContinuation(vm: InboxViewModel, conversationId: Int) {
    vm.api.markUnread(conversationId)
}
