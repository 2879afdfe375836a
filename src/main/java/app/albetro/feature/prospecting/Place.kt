/*
 * Moshi-serializable record in which only name is required; every other field is nullable and
 * defaults to null, so absent JSON keys become null.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Place(
    val id: Int? = null,
    val googlePlaceId: String? = null,
    val name: String,
    val category: String? = null,
    val fullAddress: String? = null,
    val city: String? = null,
    val state: String? = null,
    val phone: String? = null,
    val hasWhatsapp: Boolean? = null,
    val email: String? = null,
    val website: String? = null,
    val instagram: String? = null,
    val rating: Double? = null,
    val reviewsCount: Int? = null,
)
