/*
 * Holds one shipment record read from and written to JSON. Every property is nullable and defaults
 * to null, so a missing key leaves that property null.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispatchEligibleShipment(
    val id: Long? = null,
    val orderId: Long? = null,
    val orderNumber: String? = null,
    val customerName: String? = null,
    val carrierId: Long? = null,
    val carrierName: String? = null,
    val trackingCode: String? = null,
    val packageWeight: Double? = null,
    val invoiceNumber: String? = null,
    val platform: String? = null,
    val externalOrderId: String? = null,
    val kind: String? = null,
)
