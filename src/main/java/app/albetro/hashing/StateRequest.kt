package app.albetro.hashing

import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityStateDto

/** Pedido de mudança de etapa de uma atividade. */
data class StateRequest(
    val activity: Activity,
    val tipoLabel: String,
    val estados: List<ActivityStateDto>,
    val outcomeRequired: Boolean,
    val outcomeOptions: ArrayList<ActivityStateDto>,
) {
    /** The states' labels, as the state dialog offers them. */
    val options: List<String> get() = estados.map { it.label }

    /**
     * Replaces the default text, which would start with "StateRequest(". The Portuguese field
     * names differ from the property names.
     */
    override fun toString(): String =
        "PedidoDeEstado(activity=$activity, tipoLabel=$tipoLabel, estados=$estados, " +
            "exigeDesfecho=$outcomeRequired, opcoesDeDesfecho=$outcomeOptions)"
}
