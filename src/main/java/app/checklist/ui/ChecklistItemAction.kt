/*
 * Holds three per-item callbacks that each take a step number and act on one checklist item
 * through the shared view model. The first records a checkbox confirmation. The second saves the
 * step's typed text answer. The third resends the step's queued photos. The second and third build
 * a step key from the item's procedure id and the step number, and that key indexes the view
 * model's text answers, pending photos and upload state.
 */
package app.checklist.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.orders.ChecklistDoPedidoItem
import callbacks.KeyedViewModelCallback
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChecklistDoPedidoScreenAction(
    private val viewModel: ChecklistDoPedidoViewModel,
    private val item: ChecklistDoPedidoItem
) : (Int) -> Unit {
    override fun invoke(stepNumber: Int) {
        // Sends the literal "true" with kind "checkbox", and passes no callback, unlike the text
        // save.
        viewModel.addPhoto(item, stepNumber, "checkbox", "true", "gravar a confirmação", null)
    }
}

class ChecklistDoPedidoScreenAction3(
    private val viewModel: ChecklistDoPedidoViewModel,
    private val item: ChecklistDoPedidoItem
) : (Int) -> Unit {
    override fun invoke(stepNumber: Int) {
        val k = ChecklistKeys.key(item.procedureId, stepNumber)
        val value = viewModel.state.value.textAnswers[k] ?: ""
        // Trimming means an answer made only of spaces counts as blank below and is never sent.
        val args = value.trim()

        // Nothing to save for a blank answer
        if (args.length == 0) {
            return
        }

        // The trimmed text, not the raw input, is what gets saved, and the callback receives the
        // view model and this step's key.
        viewModel.addPhoto(item, stepNumber, "text", args, "gravar a resposta", KeyedViewModelCallback(viewModel, 4, k))
    }
}

class ChecklistDoPedidoScreenAction14(
    private val viewModel: ChecklistDoPedidoViewModel,
    private val item: ChecklistDoPedidoItem
) : (Int) -> Unit {
    override fun invoke(stepNumber: Int) {
        val k = ChecklistKeys.key(item.procedureId, stepNumber)
        // The queued photos are taken out of the map rather than read. A step with nothing queued
        // yields an empty list, so no upload is launched.
        val queuedPhotos = viewModel.pendingPhotos.remove(k) ?: emptyList()
        // Clear the upload state kept for this step before sending its queued photos again
        viewModel.state.update {
            it.copy(uploadErrors = it.uploadErrors - k, failedUploads = it.failedUploads - k)
        }
        for (photo in queuedPhotos) {
            // The count for this step is adjusted once per photo before its upload starts, so
            // three queued photos add three.
            viewModel.adjustCount(1, k)
            // Each photo uploads in its own coroutine in the view model's scope, so the uploads
            // run concurrently and are not tied to this call.
            viewModel.viewModelScope.launch {
                viewModel.uploadPhoto(photo, item, stepNumber, k)
            }
        }
    }
}
