package app.albetro.telefonia

/** Item da fila local de mensagens pendentes. */
data class PendingMessage(
    val subId: Int,
    val subIdSuffix: String,
    val text: String,
    val receivedAt: Long,
    val localId: String,
) {
    override fun toString(): String =
        "Item(subId=$subId$subIdSuffix, texto=$text, recebidoEm=$receivedAt, idLocal=$localId)"
}
