/*
 * Carries a booking service update whose eight fields are all nullable and default to null when
 * absent from the JSON.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingServiceUpdate(
    val name: String? = null,
    val duration: Int? = null,
    val price: String? = null,
    val category: String? = null,
    val description: String? = null,
    val isActive: Boolean? = null,
    val displayOrder: Int? = null,
    val color: String? = null,
)
