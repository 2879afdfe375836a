/*
 * Nine optional fields defaulting to null, parsed by a Moshi generated adapter, plus a derived
 * non-null identifier.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingService(
    val id: String? = null,
    val name: String? = null,
    val duration: Int? = null,
    val price: String? = null,
    val category: String? = null,
    val description: String? = null,
    val isActive: Boolean? = null,
    val displayOrder: Int? = null,
    val color: String? = null,
) {
    /**
     * Falls back from id to name to the literal "service"; with id null and name "Trim" it returns
     * "Trim".
     */
    val idValue: String get() = id ?: name ?: "service"
}
