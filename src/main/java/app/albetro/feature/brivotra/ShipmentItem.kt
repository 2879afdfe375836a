/*
 * One shipment line for JSON: quantity is required; productId, sku and name default to null.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentItem(
    val productId: Long? = null,
    val sku: String? = null,
    val name: String? = null,
    val quantity: Double
)
