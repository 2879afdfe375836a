/*
 * Holds one stock movement record; only id is required, and every other field is null when its key
 * is absent.
 */
package app.albetro.feature.inventory

import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this class's adapter by the name StockMovementJsonAdapter in the same package.
 */
@JsonClass(generateAdapter = true)
data class StockMovement(
    val id: Long,
    val productId: Long? = null,
    val movementType: String? = null,
    val quantity: Double? = null,
    val previousOnHand: Double? = null,
    val newOnHand: Double? = null,
    val reason: String? = null,
    val notes: String? = null,
    val userId: String? = null,
    val timestamp: String? = null,
    val createdAt: String? = null,
    val warehouseId: Long? = null,
    val productName: String? = null,
    val sku: String? = null,
)
