/*
 * Marks one conversation as read through the view model's api.
 */
package inbox

import app.chat.ui.InboxViewModel

internal suspend fun delayedLoadContinuation(vm: InboxViewModel, conversationId: Int) {
    vm.api.markRead(conversationId)
}
