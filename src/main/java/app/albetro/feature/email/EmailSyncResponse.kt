/*
 * Moshi-mapped data class whose every property has a default, so absent JSON fields become empty
 * lists, null or false.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailSyncResponse(
    val changes: List<EmailChange> = emptyList(),
    val deletions: List<Long> = emptyList(),
    val newCursor: String? = null,
    val hasMore: Boolean = false,
    val serverTime: String? = null,
)
