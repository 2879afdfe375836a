/*
 * Ends a downtime through the production API, reloads labor for the work order on success, and
 * stores any failure description in erroDeGesto, or clears it.
 */
package ai.media.upload

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.production.apontar.model.WorkOrderDowntime

suspend fun ApontarViewModel.endDowntime(workOrderId: Int, downtime: WorkOrderDowntime) {
    val r = runCatching { ApiClient.production.endDowntime(downtime.id) }
    if (r.isSuccess) ApontarViewModel.reloadLabor(this, workOrderId)
    mutableState.value = mutableState.value.copy(
        erroDeGesto = r.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "encerrar a parada") },
    )
}
