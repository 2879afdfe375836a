/*
 * Carries optional working hours and service IDs, each defaulting to null.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingStaffUpdate(
    val workingHours: Map<String, BookingDayHours>? = null,
    val serviceIds: List<Long>? = null,
)
