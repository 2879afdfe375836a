/*
 * Holds a phrase and an old flag; toString uses Portuguese labels.
 */
package app.albetro.ui3

data class Seal(val phrase: String, val old: Boolean) {
    override fun toString(): String = "Selo(frase=$phrase, velho=$old)"
}
