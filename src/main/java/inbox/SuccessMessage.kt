/*
 * Inbox success message with optional text and an optional undo value. Both fields take part in
 * equality. The hash is the message hash times 31 plus the undo hash, with nulls counting as 0.
 */
package inbox

class SuccessMessage(
    val message: String? = null,
    val undo: t7.a_2<*>? = null,
) : InboxMessage {

    public override fun toString(): String {
        return "Sucesso(mensagem=" + message + ", desfazer=" + undo + ")"
    }

    public override fun hashCode(): Int {
        var h = message?.hashCode() ?: 0
        h = h * 31 + (undo?.hashCode() ?: 0)
        return h
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessMessage) return false
        if (message != other.message) return false
        if (undo != other.undo) return false
        return true
    }
}
