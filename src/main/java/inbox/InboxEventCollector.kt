/*
 * Applies realtime socket events to an InboxViewModel. The constructor's kind picks how emit
 * handles each value: 0 new messages, 1 typing, 2 refresh, 3 resync, and any other value chat
 * flags. State is replaced with new lists and maps through stateFlow or setTypingStatus, never
 * edited in place. Typing entries also get expiry jobs, keyed per chat and sender, in
 * typingByChat.
 */
package inbox

import androidx.lifecycle.viewModelScope
import app.albetro.feature.inbox.ServerPreview
import app.albetro.promo.typingSender
import app.realtime.ChatFlagsEvent
import app.realtime.NewMessageEvent
import app.realtime.ResyncEvent
import app.realtime.TypingEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// `kind` selects which realtime event stream this collector handles.
class InboxEventCollector(private val viewModel: InboxViewModel, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val e = value as NewMessageEvent
                val current = viewModel.stateFlow.value
                val items = current.items
                val index = items.indexOfFirst { it.id == e.chatId }
                // If the chat is not in the list, a full restartSync runs only when the search
                // query is blank. Under an active search the event is dropped.
                if (index < 0) { if (viewModel.stateFlow.value.query.isBlank()) viewModel.restartSync() }
                else {
                    val chat = items[index]
                    // Missing text or time keeps the chat's old values. With no text, the preview
                    // falls back to the media type in brackets.
                    val updated = chat.copy(
                        lastMessage = e.text ?: chat.lastMessage,
                        preview = ServerPreview(e.text ?: e.mediaType?.let { "[$it]" }),
                        lastMessageTime = e.timestamp ?: chat.lastMessageTime,
                        unreadCount = run {
                            // An incoming message adds one, with null counted as 0, so 2 becomes
                            // 3. A sent message keeps the count in groups and internal channels
                            // and resets it to 0 elsewhere.
                            val baseCount = chat.unreadCount ?: 0
                            if (!e.isSent) baseCount + 1
                            else if (chat.isGroup == true || chat.isInternalChannel == true) baseCount else 0
                        },
                    )
                    val newList = items.toMutableList().also { it.removeAt(index) }
                    // An unpinned chat moves to the first unpinned slot; a pinned one goes to the top.
                    if (updated.isPinned != true) {
                        val firstUnpinned = newList.indexOfFirst { it.isPinned != true }
                        // If every remaining chat is pinned, the chat goes to the end. For
                        // example, with two pinned chats followed by unpinned ones, insertIndex is
                        // 2.
                        val insertIndex = if (firstUnpinned < 0) newList.size else firstUnpinned
                        newList.add(insertIndex, updated)
                        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(items = newList)
                    } else {
                        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(items = listOf(updated) + newList)
                    }
                }
            }
            1 -> {
                val e = value as TypingEvent
                val chatId = e.chatId
                val sender = typingSender(e)
                // Names this sender's expiry job in typingByChat.
                val key = "$chatId|$sender"
                var rootMap = viewModel.lastTyping
                val innerMap = rootMap[chatId] ?: emptyMap()
                if (e.isTyping) {
                    // The sender "contato" never gets a name. For other senders, a blank or
                    // missing name becomes null.
                    val name = if (sender == "contato") null else e.name?.trim()?.takeIf { it.isNotEmpty() }
                    val newState = TypingState(name, e.kind == "recording")
                    if (innerMap[sender] != newState) {
                        val updatedInner = innerMap + (sender to newState)
                        rootMap = rootMap + (chatId to updatedInner)
                    }
                } else if (innerMap.containsKey(sender)) {
                    val cleanedInner = innerMap - sender
                    // Removing the last sender drops the whole chat entry, so lastTyping never
                    // holds empty inner maps.
                    rootMap = if (cleanedInner.isEmpty()) rootMap - chatId else rootMap + (chatId to cleanedInner)
                }
                viewModel.setTypingStatus(rootMap)
                // Every event cancels the pending expiry for this key. A repeated typing event
                // therefore restarts the four-second window, and a stop event just cancels it.
                viewModel.typingByChat.remove(key)?.cancel(null)
                if (e.isTyping) {
                    viewModel.typingByChat[key] = viewModel.viewModelScope.launch {
                        var streamKey = key
                        var targetChatId = chatId
                        var targetSender = sender
                        delay(4000L)
                        // The job rereads lastTyping after the delay because other senders may
                        // have changed it in the meantime.
                        var snapshot = viewModel.lastTyping
                        val inner = snapshot[targetChatId]
                        if (inner != null && inner.containsKey(targetSender)) {
                            val updatedInner = inner - targetSender
                            snapshot = if (updatedInner.isEmpty()) snapshot - targetChatId
                                       else snapshot + (targetChatId to updatedInner)
                        }
                        viewModel.setTypingStatus(snapshot)
                        // The job removes its own entry only if it ran to completion. A cancelled
                        // job never reaches this line.
                        viewModel.typingByChat.remove(streamKey)
                    }
                }
            }
            2 -> viewModel.restartSync()
            3 -> {
                value as ResyncEvent
                val job = viewModel.observeJob
                // The job started here, which calls runExclusive with an empty block, is only
                // launched when no observeJob exists or the previous one has finished.
                if (job == null || !job.isActive) {
                    viewModel.observeJob = viewModel.viewModelScope.launch { viewModel.runExclusive {} }
                }
            }
            else -> {
                val e = value as ChatFlagsEvent
                val current = viewModel.stateFlow.value
                val viewMode = current.view
                var items = current.items
                val index = items.indexOfFirst { it.id == e.chatId }
                if (index >= 0) {
                    // An archived chat leaves the list. An unfavorited chat also leaves it while
                    // the favorites view is shown. Otherwise, null flags keep their current
                    // values.
                    if (e.isArchived == true || (viewMode == InboxView.FAVORITES && e.isFavorite == false)) {
                        items = items.toMutableList().also { it.removeAt(index) }
                    } else {
                        val chat = items[index]
                        val updated = chat.copy(
                            isArchived = e.isArchived ?: chat.isArchived,
                            isFavorite = e.isFavorite ?: chat.isFavorite,
                            isUrgent = e.isUrgent ?: chat.isUrgent,
                        )
                        if (updated != chat) items = items.toMutableList().also { it[index] = updated }
                    }
                }
                // The reference check publishes state only when a removal or a real flag change
                // produced a new list.
                if (items !== current.items) viewModel.stateFlow.value = current.copy(items = items)
            }
        }
    }
}
