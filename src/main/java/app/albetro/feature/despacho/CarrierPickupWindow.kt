/*
 * Carrier pickup slot: weekday number, time text, optional label.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierPickupWindow(
    val dayOfWeek: Int,
    val time: String,
    val label: String? = null
)
