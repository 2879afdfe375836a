/*
 * Holds the outcome of a refused receiving. Two instances are equal when their messages match, and
 * the hash comes from the message alone.
 */
package e4

import app.albetro.support2.ScanResult

class RefusedResult(mensagem: String) : ScanResult() {
    val message: String
    init {
        message = mensagem
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is RefusedResult) return false
        return message == o.message
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Recusado(mensagem=$message)"
    }
}
