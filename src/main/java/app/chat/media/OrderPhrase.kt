/*
 * Wraps one phrase string; toString prints it labelled as Pedido.
 */
package app.chat.media

data class OrderPhrase(
        val frase: String
    ) {
    override fun toString(): String = "Pedido(frase=$frase)"
}
