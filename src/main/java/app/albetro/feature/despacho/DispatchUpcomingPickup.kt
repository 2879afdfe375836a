/*
 * Describes one upcoming pickup: carrierId and carrierName are required, and every other field
 * defaults to null when absent.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispatchUpcomingPickup(
    val carrierId: Int,
    val carrierName: String,
    val nextAt: String? = null,
    val dayOfWeek: Int? = null,
    val time: String? = null,
    val label: String? = null,
    val leadTimeMinutes: Int? = null,
    val readyCount: Int? = null
)
