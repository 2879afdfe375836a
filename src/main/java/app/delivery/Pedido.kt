package app.delivery

/** Destino de um pedido, identificado por `orderId` e `platform`. */
data class Pedido(val orderId: String, val platform: String) : DeliveryTarget
