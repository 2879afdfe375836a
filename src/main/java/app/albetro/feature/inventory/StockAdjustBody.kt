/*
 * JSON body with a generated Moshi adapter: productId, quantity, movementType and reason are
 * required; warehouse, location and notes default to null.
 */
package app.albetro.feature.inventory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockAdjustBody(
    val productId: Long,
    val warehouseId: Long? = null,
    val locationId: Long? = null,
    val quantity: Double,
    val movementType: String,
    val reason: String,
    val notes: String? = null,
)
