/*
 * Page of server conversations with a cursor and flags; every field has a default, so an empty
 * object parses.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationsResponse(
    val items: List<ServerConversation> = emptyList(),
    val nextCursor: String? = null,
    val hasMore: Boolean? = null,
    val deltaComplete: Boolean? = null
)
