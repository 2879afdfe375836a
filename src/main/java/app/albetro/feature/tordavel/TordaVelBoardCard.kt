/*
 * Maps one board card read from JSON onto the app's Conversation model, with fallbacks so every
 * card yields a displayable conversation.
 */
package app.albetro.feature.tordavel

import chat.Conversation
import chat.ConversationLocation
import chat.ConversationState

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TordaVelBoardCard(
    val chatId: Long,
    val name: String? = null,
    val state: String? = null,
    val lastHumanMsg: String? = null,
    val lugar: String? = null,
    val ordem: Int? = null,
    val dona: Boolean? = null,
    val canalDeAlertas: Boolean? = null
) {
    /**
     * index becomes sortOrder only when ordem is null; a null or empty name gives "Conversa 42"
     * for chatId 42, an unmatched lugar falls back to FITA, and an unmatched state stays null.
     */
    fun toConversation(index: Int): Conversation {
        return Conversation(
            chatId = chatId,
            title = name?.takeIf { it.isNotEmpty() } ?: "Conversa $chatId",
            preview = lastHumanMsg.orEmpty(),
            state = ConversationState.entries.firstOrNull { it.value == state },
            unread = false,
            location = ConversationLocation.entries.firstOrNull { it.value == lugar } ?: ConversationLocation.FITA,
            sortOrder = ordem ?: index,
            owned = dona == true,
            alertChannel = canalDeAlertas == true
        )
    }
}
