/*
 * Product entry with required id and name plus optional sales totals.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopProduct(
    val id: Int,
    val name: String,
    val totalSold: Int? = null,
    val totalValue: Double? = null
)
