/*
 * Holds a cart freight response; every field is nullable and stays null when the JSON leaves it
 * out.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at compile time instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class CartFreightResult(
    val ok: Boolean? = null,
    val freight: Double? = null,
    val carrier: String? = null,
    val deadlineDays: Int? = null,
    val partial: Boolean? = null,
    val uncovered: List<String>? = null,
    val unavailable: List<String>? = null,
    val notFound: List<String>? = null,
)
