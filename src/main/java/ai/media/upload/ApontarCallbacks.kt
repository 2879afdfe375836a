/*
 * Holds one function object whose caseIndex picks what to do with the value a work-order screen
 * hands back. Cases 0 and 1 take captured photo or audio bytes and clear the shared state. They
 * then launch the upload in the view model's scope with an ApontarStateUpdater: case 3 for photos,
 * 2 for audio. That updater writes the returned AiPreview back into the same state. Any other
 * index takes a QtyResult and calls submitLabor directly.
 */
package ai.media.upload

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.production.apontar.model.WorkOrder
import app.ui.scrap.QtyResult
import kotlinx.coroutines.launch

class ApontarCallbacks(
    private val viewModel: ApontarViewModel,
    private val order: WorkOrder,
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val bytes = value as ByteArray
                // Clearing first means no stale preview shows while the upload runs.
                state.value = null
                val woId = order.id
                val onResult = ApontarStateUpdater(state, 3)
                viewModel.viewModelScope.launch {
                    viewModel.sendPhotoNote(woId, onResult, bytes)
                }
            }
            1 -> {
                val bytes = value as ByteArray
                state.value = null
                val woId = order.id
                val onResult = ApontarStateUpdater(state, 2)
                viewModel.viewModelScope.launch {
                    viewModel.sendAudioNote(woId, onResult, bytes)
                }
            }
            else -> {
                // A null result only clears the state and submits nothing.
                val result = value as QtyResult?
                state.value = null
                if (result != null) {
                    val woId = order.id
                    // The single quantity goes to exactly one side, e.g. qty 5 with isScrap true
                    // gives good 0.0 and scrap 5.0.
                    val goodQty = if (!result.isScrap) result.qty else 0.0
                    val scrapQty = if (result.isScrap) result.qty else 0.0
                    val reasonId = result.scrapReasonId
                    val reasonCode = result.scrapReasonCode
                    val notes = result.notes
                    viewModel.submitLabor(woId, goodQty, scrapQty, reasonId, reasonCode, notes)
                }
            }
        }
        return Unit
    }
}
