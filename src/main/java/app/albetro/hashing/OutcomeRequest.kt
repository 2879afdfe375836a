/*
 * Bundles an activity, its type label and the outcome states offered for it into one outcome
 * request.
 */
package app.albetro.hashing

import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityStateDto

/** Pedido de desfecho de uma atividade. */
data class OutcomeRequest(
    val activity: Activity,
    val tipoLabel: String,
    val options: ArrayList<ActivityStateDto>,
) {
    /**
     * Printed names differ from the declared ones: the class shows as PedidoDeDesfecho and options
     * as opcoes.
     */
    override fun toString(): String =
        "PedidoDeDesfecho(activity=$activity, tipoLabel=$tipoLabel, opcoes=$options)"
}
