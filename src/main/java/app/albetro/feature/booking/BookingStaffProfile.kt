/*
 * Holds a staff member's booking profile with all fields optional; idValue falls back from id to
 * memberId to the literal "staff".
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingStaffProfile(
    val id: String? = null,
    val memberId: String? = null,
    val memberName: String? = null,
    val serviceIds: List<Int>? = null,
    val workingHours: Map<String, BookingDayHours>? = null,
) {
    val idValue: String get() = id ?: memberId ?: "staff"
}
