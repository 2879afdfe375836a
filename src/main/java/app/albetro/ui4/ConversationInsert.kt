/*
 * Finds the index at which a conversation should be inserted into a list of ServerConversation.
 * Pinned items form a leading block, and each block is kept newest first by lastMessageTime.
 */
package app.albetro.ui4

import app.albetro.feature.inbox.ServerConversation
import app.integration.DateUtils
import java.util.Date

/** Onde uma conversa entra na lista: as fixadas no topo, e em cada bloco a mais recente primeiro. */
object ConversationUtils {
    @JvmStatic
    fun insertionIndex(list: List<*>, conversation: ServerConversation): Int {
        // Picks the block: a pinned conversation searches the leading pinned run, an unpinned one
        // the part after it.
        val pinned = conversation.isPinned == true
        var index = 0
        // For an unpinned one, index becomes the count of leading pinned items; flags [pinned,
        // pinned, not] give 2, and an all-pinned list gives list.size.
        if (!pinned) {
            // position of the first conversation that is not pinned
            val iterator = list.iterator()
            while (true) {
                if (iterator.hasNext()) {
                    if ((iterator.next() as ServerConversation).isPinned == true) {
                        index++
                        continue
                    }
                } else {
                    index = -1
                }
                if (index < 0) {
                    index = list.size
                }
                break
            }
        }
        val end: Int
        // For a pinned one, end is the length of the leading pinned run; pinned items after an
        // unpinned one are not counted.
        if (pinned) {
            val rest = list.drop(index)
            val pinnedRun = ArrayList<Any?>()
            for (item in rest) {
                if ((item as ServerConversation).isPinned != true) {
                    break
                }
                pinnedRun.add(item)
            }
            end = pinnedRun.size + index
        } else {
            end = list.size
        }
        // When parseDate gives null, the conversation goes first in its block.
        val lastTime: Date? = DateUtils.parseDate(conversation.lastMessageTime)
        if (lastTime == null) {
            return index
        }
        while (index < end) {
            val otherTime: Date? = DateUtils.parseDate((list[index] as ServerConversation).lastMessageTime)
            // Stops before the first item that is older or has no time. Equal times keep going, so
            // the new one lands after them. Each item is cast to ServerConversation, so any other
            // element type throws.
            if (otherTime == null || otherTime.before(lastTime)) {
                return index
            }
            index++
        }
        return end
    }
}
