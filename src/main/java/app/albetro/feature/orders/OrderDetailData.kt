/*
 * Holds the detail of one order as Moshi decodes it from JSON with a build-time generated adapter.
 * Every field is nullable and defaults to null, so a missing key leaves that field null rather
 * than failing the parse.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

/**
 * Moshi decodes the untyped values in orderData generically, so JSON numbers there arrive as
 * Double and nested objects as maps.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailData(
    // Permissões: se os valores podem ser exibidos e se o contato vem mascarado.
    val podeVerValores: Boolean? = null,
    val contatoMascarado: Boolean? = null,
    val orderNumber: String? = null,
    val externalOrderId: String? = null,
    val orderStatus: String? = null,
    val orderDate: String? = null,
    val orderTotal: Double? = null,
    val subtotal: Double? = null,
    val discount: Double? = null,
    val shippingCost: Double? = null,
    val customerName: String? = null,
    val customerDocument: String? = null,
    val customerPhone: String? = null,
    val customerEmail: String? = null,
    val items: List<OrderItem>? = null,
    val createdAt: String? = null,
    val observations: String? = null,
    val dispatchDeadline: String? = null,
    val shipping: OrderListShipping? = null,
    // Dados livres do pedido, chave -> valor.
    val orderData: Map<String, Any?>? = null,
    val invoice: OrderInvoice? = null,
)
