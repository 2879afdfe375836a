/*
 * Pairs two nullable Int ids, workCenterId and workOrderId; either may be null.
 */
package app.albetro.posto

data class ContextoDoPedido(
    val workCenterId: Int?,
    val workOrderId: Int?,
)
