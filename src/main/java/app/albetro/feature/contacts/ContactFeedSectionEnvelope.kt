/*
 * Holds one feed section, where only id is required and every other field falls back to a false,
 * zero or empty default.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFeedSectionEnvelope(
    val id: String,
    val enabled: Boolean = false,
    val limit: Int = 0,
    val items: List<Map<String, Any?>> = emptyList(),
    val totalCount: Int = 0,
)
