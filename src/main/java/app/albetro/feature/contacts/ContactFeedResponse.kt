/*
 * Holds the feed's layout entries and sections; both lists default to empty.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFeedResponse(
    val layout: List<ContactFeedLayoutEntry> = emptyList(),
    val sections: List<ContactFeedSectionEnvelope> = emptyList(),
)
