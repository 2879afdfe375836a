/*
 * Feeds realtime socket events into InboxViewModel state, with the kind fixed per instance
 * selecting the branch: 0 new message, 1 typing, 2 read receipts, 3 chat activity, any other value
 * chat flags. Most branches read viewModel.state.value, build a changed copy and write it back, or
 * fall back to reload when the chat is not listed. Typing timeouts share the view model's
 * pendingUpdates map, and activity refreshes share its refreshJob, so repeated events replace or
 * skip earlier pending work.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.inbox.ServerPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.realtime.NotificationSocket.ChatActivityEvent as ChatActivityId
import app.realtime.NotificationSocket.ChatFlagsEvent as WsFlagsDaConversa
import app.realtime.NotificationSocket.NewMessageEvent as WsNewMessage
import app.realtime.NotificationSocket.TypingEvent as WsTyping
import app.albetro.ui4.UpdateStore
import app.chat.ui.Digitante as TypingUser

class InboxEventCollector(
    private val viewModel: InboxViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as WsNewMessage
        val current = viewModel.state.value
        // Items are matched by converting their id to Long and comparing it with the event's
        // chatId.
        val index = current.items.indexOfFirst { it.id.toLong() == event.chatId }
        if (index < 0) {
            // An unlisted chat is only fetched when no search query is active, so reload is
            // skipped during a search.
            if (current.query.isBlank()) viewModel.reload()
        } else {
            val chat = current.items[index]
            val newPreview = event.text ?: chat.lastMessage
            val newTime = event.timestamp ?: chat.lastMessageTime
            // A received message adds one to unread. An own sent message resets it to 0, except in
            // groups and internal channels, which keep their count. Example: unread 2 becomes 3
            // when a message is received, or 0 when one is sent in a one-to-one chat.
            val newUnread = if (!event.isSent) (chat.unreadCount ?: 0) + 1
                else if (chat.isGroup == true || chat.isInternalChannel == true) (chat.unreadCount ?: 0) else 0
            val updated = chat.copy(
                lastMessage = newPreview,
                lastMessageTime = newTime,
                preview = ServerPreview(event.text ?: event.mediaType?.let { "[$it]" }),
                unreadCount = newUnread,
            )
            // Example: in [P1, P2, A, B], updating unpinned B removes it and inserts it at index
            // 2, giving [P1, P2, B, A]. If every remaining item is pinned, it goes at the end.
            val next = current.items.toMutableList().apply {
                removeAt(index)
                if (updated.isPinned == true) {
                    add(0, updated)
                } else {
                    // Unpinned chats go right after the leading pinned ones
                    val firstUnpinnedIndex = indexOfFirst { it.isPinned != true }
                    add(if (firstUnpinnedIndex >= 0) firstUnpinnedIndex else size, updated)
                }
            }
            viewModel.state.value = current.copy(items = next)
        }
            }
            1 -> {
        val event = value as WsTyping
        val chatId = event.chatId.toInt()
        val customerNumber = UpdateStore.typingKey(event)
        // Joining the chat id with the typing key gives each typer in each chat its own timeout
        // job.
        val pendingKey = "$chatId|$customerNumber"

        val typingUsers = viewModel.typingUsers
        val currentUsers = typingUsers[chatId] ?: emptyMap()
        // This starts as the unchanged map, so setTypingStatus receives the same map when nothing
        // differs.
        var updatedUsers = typingUsers
        if (event.isTyping) {
            // The generic contact label carries no display name
            val newUserName = if (customerNumber == "contato") null else event.userName?.trim()?.takeIf { it.isNotEmpty() }
            val newTypingUser = TypingUser(newUserName, event.kind == "recording")
            // An entry with the same name and recording flag is not rewritten.
            if (currentUsers[customerNumber] != newTypingUser) {
                updatedUsers = typingUsers + (chatId to (currentUsers + (customerNumber to newTypingUser)))
            }
        } else {
            val users = typingUsers[chatId]
            if (users != null && users.containsKey(customerNumber)) {
                val filtered = users - customerNumber
                // Removing the last typer drops the chat's entry instead of leaving an empty map.
                updatedUsers = if (filtered.isEmpty()) {
                    typingUsers - chatId
                } else {
                    typingUsers + (chatId to filtered)
                }
            }
        }
        viewModel.setTypingStatus(updatedUsers)

        // Cancelling the earlier timeout means each typing event restarts the 3-second window, and
        // a stop event just ends it.
        viewModel.pendingUpdates.remove(pendingKey)?.cancel()
        if (event.isTyping) {
            viewModel.pendingUpdates[pendingKey] = viewModel.viewModelScope.launch {
                delay(3000)
                // This rereads the live typingUsers rather than the captured map, because other
                // events may have changed it during the delay.
                val users = viewModel.typingUsers[chatId]
                if (users != null && users.containsKey(customerNumber)) {
                    val remaining = users - customerNumber
                    viewModel.setTypingStatus(
                        if (remaining.isEmpty()) viewModel.typingUsers - chatId
                        else viewModel.typingUsers + (chatId to remaining)
                    )
                }
                viewModel.pendingUpdates.remove(pendingKey)
            }
        }
            }
            2 -> {
                // A batch of read receipts changes what the list counts as unread: it is read again.
                viewModel.reload()
            }
            3 -> {
                value as ChatActivityId
                // While a refresh is pending, further activity events are dropped, so a burst
                // yields one reload 500 ms after its first event.
                if (viewModel.refreshJob?.isActive != true) {
                    viewModel.refreshJob = viewModel.viewModelScope.launch {
                        delay(500)
                        // The job is cleared before reloading, so events arriving during the
                        // reload schedule a new refresh.
                        viewModel.refreshJob = null
                        viewModel.reload()
                    }
                }
            }
            else -> {
                val event = value as WsFlagsDaConversa
        val current = viewModel.state.value
        val next = current.items.toMutableList()
        val index = next.indexOfFirst { it.id.toLong() == event.chatId }
        if (index >= 0) {
            val chat = next[index]
            // Archived chats leave the list, as do chats unfavourited while the favourites view is
            // shown.
            val shouldRemove = (event.isArchived == true) ||
                (current.activeView == ConversationFilter.FAVORITES && event.isFavorite == false)
            if (shouldRemove) {
                next.removeAt(index)
            } else {
                // A null flag in the event keeps the chat's current value.
                val updatedChat = chat.copy(
                    isArchived = event.isArchived ?: chat.isArchived,
                    isFavorite = event.isFavorite ?: chat.isFavorite,
                    isUrgent = event.isUrgent ?: chat.isUrgent,
                )
                // If no flag changed, emit returns without writing state.
                if (updatedChat == chat) return
                next[index] = updatedChat
            }
            viewModel.state.value = current.copy(items = next)
        }
            }
        }
    }
}
