package app.albetro.feature.email

import com.squareup.moshi.JsonClass

/**
 * Email search results, wrapped under the `"messages"` key.
 */
@JsonClass(generateAdapter = true)
data class EmailSearchResponse(
    val messages: List<EmailSearchHit> = emptyList(),
)
