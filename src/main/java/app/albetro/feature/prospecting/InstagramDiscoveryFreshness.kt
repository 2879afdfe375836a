/*
 * Holds optional discovery counts; any field absent from JSON stays null.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiscoveryFreshness(
    val newLeads: Int? = null,
    val duplicates: Int? = null,
    val totalReturned: Int? = null,
)
