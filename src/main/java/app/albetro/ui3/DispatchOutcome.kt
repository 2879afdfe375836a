/*
 * Holds a dispatch message text and whether it was sent.
 */
package app.albetro.ui3

data class DispatchOutcome(val text: String, val sent: Boolean) {
    override fun toString(): String = "DesfechoDoDisparo(texto=$text, enviou=$sent)"
}
