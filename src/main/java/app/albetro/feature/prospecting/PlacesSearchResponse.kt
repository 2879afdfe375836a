/*
 * Holds a list of places, empty by default, plus an optional cache flag and cost.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacesSearchResponse(
    val places: List<Place> = emptyList(),
    val fromCache: Boolean? = null,
    val cost: Double? = null,
)
