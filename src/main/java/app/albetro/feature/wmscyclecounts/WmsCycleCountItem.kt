/*
 * One line of a cycle count; only productId lacks a default, expectedQuantity defaults to 0.0 and
 * every other field to null.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsCycleCountItem(
    val productId: Long,
    val sku: String? = null,
    val productName: String? = null,
    val locationId: Long? = null,
    val locationLabel: String? = null,
    val expectedQuantity: Double = 0.0,
    val countedQuantity: Double? = null,
    val variance: Double? = null,
)
