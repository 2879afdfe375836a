/*
 * Builds a spoken label for the add button from tipo, ativo and the item's on-screen name, then
 * passes it with the semantics receiver to u_2.d.
 */
package app.albetro.callbacks

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import t1.u_2

class AcessibilidadeBotaoSomar(
    private val ativo: Boolean,
    private val pedido: ItemExibicao,
    private val tipo: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val scope = o as SemanticsPropertyReceiver
        // tipo 0 picks the add or photo label, and any other value picks the "ran out" notice
        // label.
        when (tipo) {
            0 -> {
                // "Somar 1 <nome>" or "Fotografar <nome>"
                val nome = pedido.nomeNaTela()
                // ativo switches the verb, so one tipo gives two labels, for example "Somar 1
                // <nome>" when true.
                val verbo = if (ativo) "Somar 1 " else "Fotografar "
                u_2.d(scope, verbo + nome)
            }
            else -> {
                // "Avisando que <nome> acabou" or "Avisar que <nome> acabou"
                val nome = pedido.nomeNaTela()
                // ativo true gives the ongoing form "Avisando"; false gives "Avisar".
                val prefixo = if (ativo) "Avisando que " else "Avisar que "
                u_2.d(scope, prefixo + nome + " acabou")
            }
        }
        return Unit
    }
}
