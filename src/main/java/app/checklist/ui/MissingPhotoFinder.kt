/*
 * Points the view model at the order and reloads it. Then, only when completed and approved are
 * true and cameraOpenedRef is still false, it scans the state for the first unsatisfied photo step
 * and passes it to the camera callback.
 */
package app.checklist.ui

import androidx.compose.runtime.MutableState
import app.checklist.ui.ChecklistRules.getStepType
import kotlin.jvm.internal.Ref

/** Recarrega o pedido e abre a câmera no primeiro passo de foto faltando. */
object MissingPhotoFinder {
    suspend fun missingPhotoFinder(
        viewModel: ChecklistViewModel,
        pedidoId: String,
        platform: String,
        completed: Boolean,
        approved: Boolean,
        cameraOpenedRef: MutableState<Boolean>,
        abrirCameraRef: Ref.ObjectRef<(ChecklistPhotoTarget) -> Unit>,
    ) {
        viewModel.orderId = pedidoId
        viewModel.platform = platform
        viewModel.reload()
        val shouldOpen = completed
        // The flag is set before the scan, so later calls never open the camera again, even when
        // no photo is missing.
        if (shouldOpen && !cameraOpenedRef.value && approved) {
            cameraOpenedRef.value = true
            val state = viewModel.uiState.value
            val items = state.items
            val counts = state.counts
            var target: ChecklistPhotoTarget? = null
            outer@ for (item in items) {
                // Items that have no executionId and whose status is pending_approval are skipped.
                if (item.executionId == null && item.executionStatus == "pending_approval") continue
                for ((stepIndex, passo) in item.passos.withIndex()) {
                    if (passo.getStepType() != "photo") continue
                    // Counts are keyed by procedureId, then by step index. A missing entry counts
                    // as zero photos.
                    val completedCount = counts[item.procedureId]?.get(stepIndex) ?: 0
                    if (!ChecklistRules.isStepSatisfied(passo, completedCount)) {
                        target = ChecklistPhotoTarget(item.procedureId, stepIndex)
                        break@outer
                    }
                }
            }
            if (target != null) {
                // If the callback is unset, this throws rather than skipping the camera.
                val cb = abrirCameraRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property abrirCamera has not been initialized")
                cb(target)
            }
        }
    }
}
