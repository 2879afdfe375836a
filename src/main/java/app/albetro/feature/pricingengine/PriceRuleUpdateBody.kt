/*
 * Carries seven nullable fields that all default to null for Moshi JSON, with priceFactor and
 * calculatedPrice mapped to the snake_case keys price_factor and calculated_price.
 */
package app.albetro.feature.pricingengine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRuleUpdateBody(
    val name: String? = null,
    val active: Boolean? = null,
    val priority: Int? = null,
    val mode: String? = null,
    @Json(name = "price_factor") val priceFactor: Double? = null,
    @Json(name = "calculated_price") val calculatedPrice: Boolean? = null,
    val description: String? = null
)
