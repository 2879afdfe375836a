/*
 * A message saying the pending order in this conversation already has a charge, with the phrase to
 * show.
 */
package cobrar

data class AlreadyCharged(val phrase: String) : ChargeMessage {
    override fun toString(): String = "JaCobrado(frase=$phrase)"
}
