/*
 * Keys an order's checklist by its order id plus platform.
 */
package app.delivery

internal data class ChecklistDoPedidoKey(val orderId: String, val platform: String) : DeliveryTarget
