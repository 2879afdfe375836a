package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

/**
 * The contact's Website journey.
 */
@JsonClass(generateAdapter = true)
data class WebsiteJourney(
    val viaWhatsApp: Boolean = false,
    val origin: JourneyOrigin? = null,
    /** Timestamp of the most recent signal; null by default. */
    val lastSeen: String? = null,
    val searches: List<JourneySearch> = emptyList(),
    val products: List<JourneyProduct> = emptyList(),
    val pages: List<JourneyPage> = emptyList(),
) {
    /** True when nothing has been recorded yet (lastSeen is not considered). */
    val isEmpty: Boolean
        get() = !viaWhatsApp && origin == null &&
            searches.isEmpty() && products.isEmpty() && pages.isEmpty()
}
