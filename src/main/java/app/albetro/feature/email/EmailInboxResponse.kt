/*
 * Holds one page of inbox entries; absent fields default to an empty list, null cursor and false.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailInboxResponse(
    val messages: List<EmailInboxHit> = emptyList(),
    val nextCursor: String? = null,
    val hasMore: Boolean = false,
)
