/*
 * Wraps a message list that defaults to empty when the key is absent.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TordaVelMessagesResponse(
    val messages: List<TordaVelRawMessage> = emptyList()
)
