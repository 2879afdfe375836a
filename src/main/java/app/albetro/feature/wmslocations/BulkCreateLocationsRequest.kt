/*
 * Moshi-serialized request to create locations in bulk from zones, three counts and a location
 * type.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkCreateLocationsRequest(
    val zones: List<String>,
    val aisles: Int,
    val racks: Int,
    val shelves: Int,
    val locationType: String,
)
