/*
 * A refused charge: the phrase to show, the gesture to offer, and an optional reason and charge
 * id.
 */
package cobrar

data class Refusal(
    val phrase: String,
    val gesture: AcaoDaRecusa,
    val reason: String?,
    val chargeId: Long?,
) {
    override fun toString(): String = "Recusa(frase=$phrase, gesto=$gesture, motivo=$reason, chargeId=$chargeId)"
}
