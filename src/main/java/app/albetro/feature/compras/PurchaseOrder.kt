/*
 * Holds one purchase order read from JSON. Only id is required; every other property defaults to
 * null when its key is absent, and Moshi generates its adapter.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseOrder(
    val id: Long,
    val externalOrderId: String? = null,
    val orderNumber: String? = null,
    val orderStatus: String? = null,
    val orderDate: String? = null,
    val supplierName: String? = null,
    val orderTotal: Double? = null,
    val currency: String? = null,
    val itemsCount: Int? = null,
    val platform: String? = null,
)
