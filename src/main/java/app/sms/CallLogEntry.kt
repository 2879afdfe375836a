package app.sms

/**
 * Uma ligação lida do registro de chamadas do aparelho.
 */
data class CallLogEntry(val timestamp: Long,
    val durationSeconds: Long,
    val type: String,
    val number: String?,
    val accountId: String?) {
    /**
     * Number and account id appear unmasked in this text.
     */
    override fun toString(): String =
        "Entrada(data=$timestamp, tipo=$type, numero=$number, duracaoS=$durationSeconds, contaId=$accountId)"
}
