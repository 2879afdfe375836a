/*
 * A message asking to charge the given order, with the phrase that describes it.
 */
package cobrar

data class ChargeAction(val order: PedidoDoCobrar, val phrase: String) : ChargeMessage {
    override fun toString(): String = "Cobrar(pedido=$order, frase=$phrase)"
}
