/*
 * Holds one pricing rule for Moshi: id is required, every other property has a default, and two
 * properties read snake_case JSON keys.
 */
package app.albetro.feature.pricingengine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRule(
    val id: Int,
    val name: String = "",
    val active: Boolean = false,
    val priority: Int = 0,
    val mode: String = "",
    @Json(name = "price_factor") val priceFactor: Double? = null,
    @Json(name = "calculated_price") val calculatedPrice: Boolean? = null,
    val description: String? = null
)
