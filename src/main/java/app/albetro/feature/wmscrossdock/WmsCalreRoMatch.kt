package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonClass

/**
 * Cross-dock match.
 */
@JsonClass(generateAdapter = true)
data class WmsCalreRoMatch(
    val id: Long,
    val productId: Long,
    val sku: String? = null,
    val qty: Double,
    val targetShipmentId: Long? = null,
    val targetOrderExternalId: String? = null,
    val targetPlatform: String? = null,
    val status: String,
    val urgency: String,
    val notes: String? = null,
    val warehouseId: Long? = null,
)
