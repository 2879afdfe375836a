package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/** Onde abrir a conversa: a primeira mensagem não lida, quantas são e a base da escolha. */
@JsonClass(generateAdapter = true)
data class OpenAnchor(
    val firstUnreadMessageId: Long? = null,
    val unreadCount: Int = 0,
    val basis: String? = null,
    val openAtMessageId: Long? = null,
)
