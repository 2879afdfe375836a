/*
 * Moshi data model of a fulfillment order with pricing, status and SLA fields. Every property is
 * nullable and defaults to null, so an object with any subset of keys still decodes, and absent
 * ones stay null.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentOrder(
    val id: Long? = null,
    val orderNumber: String? = null,
    val platform: String? = null,
    val storeName: String? = null,
    val customerName: String? = null,
    val orderTotal: Double? = null,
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
