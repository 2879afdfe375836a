/*
 * Posts a quick labor entry for a work order with source "mobile", setting isSaving around the
 * request. It reloads labor on success, updates state, and only then reports success or failure to
 * onDone.
 */
package ai.media.upload

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.production.apontar.model.QuickLaborRequest

suspend fun ApontarViewModel.startLaborEntry(
    workOrderId: Int,
    producedQuantity: Double,
    scrapQuantity: Double,
    scrapReasonId: Int?,
    notes: String?,
    mediaUrl: String?,
    onDone: (Boolean) -> Unit,
) {
    // Marks saving and clears the old gesture error; the active operation below is read from this
    // updated state.
    mutableState.value = mutableState.value.copy(isSaving = true, erroDeGesto = null)
    val r = runCatching {
        // Quantities are sent as Double.toString text, so 5.0 goes as "5.0"; woOperationId is null
        // when no operation is running or pending.
        ApiClient.production.postQuickLabor(
            workOrderId.toLong(),
            QuickLaborRequest(
                woOperationId = mutableState.value.findActiveOperation()?.id,
                qtyGood = producedQuantity.toString(),
                qtyScrap = scrapQuantity.toString(),
                scrapReasonId = scrapReasonId?.toLong(),
                scrapReasonCode = null,
                notes = notes,
                source = "mobile",
            ),
        )
    }
    if (r.isSuccess) ApontarViewModel.reloadLabor(this, workOrderId)
    // A failure description takes priority; on success erroDeGesto becomes whatever
    // stockDeductionWarning derives from the response's avisoDaBaixa.
    mutableState.value = mutableState.value.copy(
        isSaving = false,
        erroDeGesto = r.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "lançar o apontamento") }
            ?: ApontamentoMessages.stockDeductionWarning(r.getOrNull()?.avisoDaBaixa),
    )
    onDone(r.isSuccess)
}
