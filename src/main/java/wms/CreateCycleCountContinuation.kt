/*
 * Sends one create request for a new count and reports the outcome to the view model and to the
 * callback, which gets the new id or null.
 */
package wms

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscyclecounts.CreateCycleCountBody

/** Abre uma contagem nova e devolve o id dela, ou null se falhar. */
suspend fun createCycleCount(
    viewModel: WmsCycleCountsViewModel,
    warehouseId: Long,
    countTitle: String,
    countZone: String,
    countArea: String,
    countNotes: String,
    onCreated: (Long?) -> Unit
) {
    // Any failure thrown by the request is caught here and becomes the screen's error message
    // instead of reaching the caller.
    runCatching {
        ApiClient.wmsCycleCounts.createCycleCount(
            CreateCycleCountBody(
                warehouseId = warehouseId,
                title = countTitle,
                zone = countZone,
                area = countArea,
                notes = countNotes
            )
        )
    }.onSuccess { count ->
        viewModel.onCountCreated()
        onCreated(count.id)
    }.onFailure { error ->
        viewModel.mutableState.value =
            viewModel.mutableState.value.copy(errorMessage = PorQueFalhou.descrever(error, "abrir a contagem"))
        onCreated(null)
    }
}
