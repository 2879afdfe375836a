/*
 * Holds one item's expected and counted quantities and its variance; every property has a default,
 * so JSON may omit any of them.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsVarianceItem(
    val sku: String? = null,
    val productId: Long? = null,
    val expectedQuantity: Double = 0.0,
    val countedQuantity: Double = 0.0,
    val variance: Double = 0.0,
    val variancePct: Double? = null,
)
