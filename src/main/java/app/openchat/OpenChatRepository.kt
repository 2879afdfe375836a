/*
 * Keeps at most one open chat in a process-wide state flow that starts as null and is exposed
 * read-only, so observers see each replacement. Writes go through addOpenChat, which ignores
 * non-positive ids and defaults a blank title. The title-only variant fills in null channel and
 * avatar and no previews.
 */
package app.openchat

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object OpenChatRepository {

    private val openChatStore = MutableStateFlow<OpenChat?>(null)

    val openChatSink: StateFlow<OpenChat?> = openChatStore.asStateFlow()

    fun addOpenChat(
        chatId: Int,
        title: String,
        channelType: String?,
        avatarUrl: String?,
        previa: List<ResponseMessagePreview>
    ) {
        // Ids of zero or below are dropped silently and leave the current chat unchanged.
        if (chatId <= 0) {
            return
        }

        // An empty title, or one made only of spaces, becomes "Conversa".
        val newTitle = if (!title.isBlank()) title else "Conversa"

        val oc = OpenChat(
            chatId = chatId,
            title = newTitle,
            channelType = channelType,
            avatarUrl = avatarUrl,
            previa = previa
        )

        // Assigning replaces any previous chat. A value equal to the current one is not emitted
        // again by the state flow.
        openChatStore.value = oc
    }

    fun addOpenChatWithTitle(chatId: Int, title: String) {
        addOpenChat(
            chatId = chatId,
            title = title,
            channelType = null,
            avatarUrl = null,
            previa = emptyList()
        )
    }
}
