package app.albetro.chat

/** Pedido endereçado por externalOrderId (ou orderId, com claimId/shipmentId) + platform. */
data class Pedido(val orderId: String, val platform: String) : PushDefaults
