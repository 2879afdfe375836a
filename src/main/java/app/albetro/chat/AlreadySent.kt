/*
 * Result holding a message id and a status; toString prints the label JaEnviada.
 */
package app.albetro.chat

data class AlreadySent(val messageId: Long?, val status: String?) {
    override fun toString(): String = "JaEnviada(messageId=$messageId, status=$status)"
}
