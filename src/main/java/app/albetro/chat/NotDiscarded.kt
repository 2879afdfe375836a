/*
 * Discard outcome holding a phrase; toString prints the label NaoDescartada.
 */
package app.albetro.chat

sealed interface DiscardOutcome {
    data class NotDiscarded(val phrase: String) : DiscardOutcome {
        override fun toString(): String = "NaoDescartada(frase=$phrase)"
    }
}
