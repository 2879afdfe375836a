/*
 * Server failure of one message, with optional reason, code and resend flag; toString uses
 * Portuguese labels.
 */
package app.albetro.chat

data class ServerFailure(
    val messageId: Long,
    val reason: String?,
    val code: String?,
    val resendable: Boolean?,
) {
    override fun toString(): String =
        "FalhouNoServidor(messageId=$messageId, motivo=$reason, codigo=$code, reenviavel=$resendable)"
}
