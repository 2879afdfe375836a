/*
 * Moshi body holding a warehouse id, SKU and quantity, plus an optional hazmat flag and weight
 * that default to null.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestLocationBody(
    val warehouseId: Long,
    val sku: String,
    val qty: Double,
    val isHazmat: Boolean? = null,
    val weightKg: Double? = null,
)
