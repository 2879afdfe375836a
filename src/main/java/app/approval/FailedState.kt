/*
 * An ApprovalState holding a phrase; toString prints it as Falhou(frase=...).
 */
package app.approval

internal data class FailedState(val phrase: String) : ApprovalState {
    override fun toString(): String = "Falhou(frase=$phrase)"
}
