/*
 * Carries an emoji and a userId, which falls back to a fixed string.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionRequest(
    val emoji: String,
    val userId: String = "crm_agent",
)
