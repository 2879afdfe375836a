package app.albetro.ui3

import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityStateDto

/**
 * Pedido de escolha da etapa da [activity] entre [estados]; quando
 * [exigeDesfecho], traz também as opções de desfecho.
 */
internal data class PedidoDeEstado(
    val activity: Activity,
    val tipoLabel: String,
    val estados: List<ActivityStateDto>,
    val exigeDesfecho: Boolean,
    val opcoesDeDesfecho: ArrayList<String>,
)
