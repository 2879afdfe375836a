package orders

import kotlinx.coroutines.flow.MutableStateFlow

/** A ficha (ou o checklist) do pedido a abrir por cima da casca; a casca a mostra e limpa. */
object OrderSheet {
    data class Request(val externalOrderId: String, val claimId: String?, val checklist: Boolean)

    val pending = MutableStateFlow<Request?>(null)

    fun open(externalOrderId: String, claimId: String?, checklist: Boolean) {
        pending.value = Request(externalOrderId, claimId, checklist)
    }
}
