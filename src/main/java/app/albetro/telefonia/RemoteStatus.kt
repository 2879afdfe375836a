package app.albetro.telefonia

/** Status de uma mensagem remota guardado na fila local. */
data class RemoteStatus(
    val remoteMessageId: String,
    val status: String,
    val code: String?,
) {
    internal val uniqueKey: String get() = "$remoteMessageId\n$status"

    override fun toString(): String =
        "Item(remoteMessageId=$remoteMessageId, status=$status, codigo=$code)"
}
