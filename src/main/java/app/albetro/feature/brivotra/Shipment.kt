/*
 * Shipment record for JSON: id and orderId are required; status, weight, tracking code and items
 * default to null.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shipment(
    val id: Long,
    val orderId: Long,
    val status: String? = null,
    val packageWeight: Double? = null,
    val trackingCode: String? = null,
    val items: List<ShipmentItem>? = null
)
