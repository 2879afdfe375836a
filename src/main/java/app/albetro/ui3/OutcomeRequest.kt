/*
 * Groups an activity, its type label and a mutable list of candidate states.
 */
package app.albetro.ui3

import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityStateDto

internal data class PedidoDeDesfecho(
    val activity: Activity,
    val tipoLabel: String,
    val opcoes: ArrayList<ActivityStateDto>,
)
