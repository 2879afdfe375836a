/*
 * Holds the outcome of a confirmed receiving, with its message and an optional supplier name.
 * Equality and hashing use both fields, and a null supplier contributes 0 to the hash.
 */
package e4

import app.albetro.support2.ScanResult

class ConfirmedResult(
    val message: String,
    val supplier: String?,
) : ScanResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmedResult) return false
        if (message != other.message) return false
        if (supplier != other.supplier) return false
        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (supplier?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Confirmado(mensagem=$message, fornecedor=$supplier)"
    }
}
