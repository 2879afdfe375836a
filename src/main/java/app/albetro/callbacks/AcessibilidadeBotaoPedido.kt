/*
 * Builds a spoken label for an order button from tipo and the item's on-screen name, then hands
 * that text and the semantics receiver to u_2.d.
 */
package app.albetro.callbacks

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import t1.u_2

class AcessibilidadeBotaoPedido(
    private val pedido: ItemExibicao,
    private val tipo: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // The cast throws if the argument is not a SemanticsPropertyReceiver.
        val scope = o as SemanticsPropertyReceiver
        // Only tipo 0 gives the "Pegar" label; any other value gives the undo label.
        when (tipo) {
            0 -> {
                // "Pegar <nome>"
                u_2.d(scope, "Pegar " + pedido.nomeNaTela())
            }
            else -> {
                // "Desfazer o pedido de <nome>"
                u_2.d(scope, "Desfazer o pedido de " + pedido.nomeNaTela())
            }
        }
        return Unit
    }
}
