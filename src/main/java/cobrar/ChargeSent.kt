/*
 * Outcome of a charge: optional id, family and instrument, and whether it is still sending. inChat
 * (false by default) tells whether it went into the chat, and notice is optional.
 */
package cobrar

data class ChargeSent(
    val chargeId: Long?,
    val family: TipoDaCobranca?,
    val instrument: String?,
    val sending: Boolean,
    val inChat: Boolean = false,
    val notice: String? = null,
) {
    override fun toString(): String =
        "CobrancaFeita(chargeId=$chargeId, familia=$family, instrumento=$instrument, enviando=$sending, " +
            "naConversa=$inChat, aviso=$notice)"
}
