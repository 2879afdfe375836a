/*
 * Holds one note from a feed as parsed from JSON; any missing field defaults to null.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedNote(
    val id: Long? = null,
    val note: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "created_by_user_id") val createdByUserId: String? = null,
)
