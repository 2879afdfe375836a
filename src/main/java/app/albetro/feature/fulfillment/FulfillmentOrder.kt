/*
 * Holds one fulfillment order read from JSON. Only id is required, and every other property
 * defaults to null when its key is absent. This lets the adapter generated for the annotation
 * below build it from partial payloads.
 */
package app.albetro.feature.fulfillment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentOrder(
    val id: Int,
    val orderNumber: String? = null,
    val platform: String? = null,
    val storeName: String? = null,
    val customerName: String? = null,
    val orderTotal: Double? = null,
    val podeVerValores: Boolean? = null,
    val shippingCost: Double? = null,
    val fulfillmentType: String? = null,
    val orderDate: String? = null,
    val orderStatus: String? = null,
    val createdAt: String? = null,
    val statusLabel: String? = null,
    val statusColor: String? = null,
    val slaDeadline: String? = null,
    val slaStatus: String? = null,
    val slaRemainingMinutes: Int? = null,
    val itemsCount: Int? = null,
)
