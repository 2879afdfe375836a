/*
 * Holds the phrase for a failed outcome, printed as Falhou(frase=...).
 */
package team.members.ui

internal data class Failed(val phrase: String) {
    override fun toString(): String = "Falhou(frase=$phrase)"
}
