/*
 * Wraps a phrase as both a ChatStateMarker and a DiscardResult, with its own toString.
 */
package app.chat.media

data class NotDiscardedPhrase(val phrase: String) : ChatStateMarker, DiscardResult {
    override fun toString(): String = "NaoDescartada(frase=$phrase)"
}
