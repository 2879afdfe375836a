package inbox

internal suspend fun delayedRefreshContinuation(vm: InboxViewModel, conversationId: Long) {
    // Marks the conversation unread. Any exception from the call reaches the caller.
    vm.inboxApi().markUnread(conversationId)
}
