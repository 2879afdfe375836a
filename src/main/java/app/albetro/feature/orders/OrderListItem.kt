/*
 * Holds one order as a list row decoded from JSON. Only id is required; every other field has a
 * default, so a payload missing those keys still decodes, with externalOrderId becoming empty and
 * the rest null.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at compile time. A payload without id fails to decode.
 * An explicit null for externalOrderId also fails, because that field is non-null.
 */
@JsonClass(generateAdapter = true)
data class OrderListItem(
    val id: Long,
    val externalOrderId: String = "",
    val orderNumber: String? = null,
    val orderStatus: String? = null,
    val orderDate: String? = null,
    val orderTotal: Double? = null,
    val currency: String? = null,
    val customerName: String? = null,
    val customerEmail: String? = null,
    val itemsCount: Int? = null,
    val paymentMethod: String? = null,
    val trackingCode: String? = null,
    val shipping: OrderListShipping? = null,
    val items: List<ItemDaLinha>? = null,
    val resolvedStatus: OrderResolvedStatus? = null,
    val customerPhone: String? = null,
    val customerDocument: String? = null,
    val buyerUsername: String? = null,
    val createdAt: String? = null,
    val fulfillmentType: String? = null,
    val estimatedDelivery: String? = null,
    // Frete e descontos gerais do pedido.
    val shippingCost: Double? = null,
    val discount: Double? = null,
    val subtotal: Double? = null,

    // Indica se os valores do pedido podem ser exibidos.
    val podeVerValores: Boolean? = null,
)
