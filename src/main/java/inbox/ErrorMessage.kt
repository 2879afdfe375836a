/*
 * Inbox error message. Equality and hash depend only on the text, so two errors with the same text
 * compare equal.
 */
package inbox

class ErrorMessage(val message: String) : InboxMessage {

    public override fun toString(): String = "Erro(mensagem=" + message + ")"

    public override fun hashCode(): Int = message.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorMessage) return false
        if (message != other.message) return false
        return true
    }
}
