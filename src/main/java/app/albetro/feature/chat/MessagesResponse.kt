package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/**
 * When the messages key is absent, the list defaults to empty rather than null.
 */
@JsonClass(generateAdapter = true)
data class MessagesResponse(
    val messages: List<ServerMessage> = emptyList(),
    val total: Int? = null,
    val hasMore: Boolean? = null,
    /** Existe mensagem mais antiga para carregar. */
    val hasMoreOlder: Boolean? = null,
    /** Onde a conversa foi aberta. */
    val anchor: OpenAnchor? = null,
)
