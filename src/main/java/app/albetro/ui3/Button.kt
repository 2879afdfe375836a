/*
 * Pairs a button label with its enabled flag; toString uses Portuguese labels.
 */
package app.albetro.ui3

data class Button(val text: String, val enabled: Boolean) {
    override fun toString(): String = "Botao(texto=$text, habilitado=$enabled)"
}
