/*
 * Holds one customer order as it arrives in JSON. Only id is required, and every other property
 * defaults to null, so a payload with just an id still builds an order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use the generated CustomerOrderJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class CustomerOrder(
    val id: Long,
    val externalOrderId: String? = null,
    val orderNumber: String? = null,
    val platform: String? = null,
    val orderStatus: String? = null,
    val orderDate: String? = null,
    val orderTotal: Double? = null,
    val itemsCount: Int? = null,
    val orderDateIso: String? = null,
    val canonicalId: String? = null,
    val routedFromOrderId: Long? = null,
    val viaEmpresa: Boolean? = null,
    val viaVinculo: Boolean? = null
) {
    // Falls back from the order number to the external id, then to "#<id>".
    val displayNumber: String get() = orderNumber ?: externalOrderId ?: "#$id"
}
