/*
 * Wraps a list of price rules, empty by default, with an optional count.
 */
package app.albetro.feature.pricingengine

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRulesResponse(
    val rules: List<PriceRule> = emptyList(),
    val count: Int? = null
)
