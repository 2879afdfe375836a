package inbox

internal suspend fun delayedLoadContinuation(vm: InboxViewModel, conversationId: Long) {
    // Marks the conversation read. Any exception from the call reaches the caller.
    vm.inboxApi().markRead(conversationId)
}
