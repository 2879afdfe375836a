/*
 * Send outcome holding a phrase; toString prints the label NaoEnviada.
 */
package app.albetro.chat

sealed interface SendOutcome {
    data class NotSent(val phrase: String) : SendOutcome {
        override fun toString(): String = "NaoEnviada(frase=$phrase)"
    }
}
