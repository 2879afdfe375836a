/*
 * Nullable start, end and enabled values, each defaulting to null, handled by a Moshi generated
 * adapter.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingDayHours(
    val start: String? = null,
    val end: String? = null,
    val enabled: Boolean? = null,
)
