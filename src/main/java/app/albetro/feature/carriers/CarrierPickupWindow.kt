/*
 * One weekly pickup slot: a day number, a time text and an optional label.
 */
package app.albetro.feature.carriers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierPickupWindow(
    val dayOfWeek: Int,
    val time: String,
    val label: String? = null,
)
