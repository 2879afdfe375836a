package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/** Reação a uma mensagem (emoji + autor). */
@JsonClass(generateAdapter = true)
data class MessageReaction(
    val emoji: String,
    val userId: String? = null,
)
