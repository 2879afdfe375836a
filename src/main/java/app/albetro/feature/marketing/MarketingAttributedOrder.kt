/*
 * Holds one attributed order; only id is required, and the other fields default to zero or null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingAttributedOrder(
    val id: Int,
    val total: Double = 0.0,
    val campaign: String? = null,
    val date: String? = null,
)
