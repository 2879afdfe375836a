/*
 * Feed layout setting keyed by id, disabled with zero limit by default.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFeedLayoutEntry(
    val id: String,
    val enabled: Boolean = false,
    val limit: Int = 0,
)
