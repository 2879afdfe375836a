package app.albetro.callbacks

/**
 * Contexto do pedido: centro de trabalho e ordem de serviço, ambos opcionais.
 */
data class ContextoDoPedido(
    val workCenterId: Long?,
    val workOrderId: Long?
)
