/*
 * Holds a count and a list of offers, both nullable and defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmbassadorOffers(
    val activeCount: Int? = null,
    val items: List<AmbassadorOffer>? = null,
)
