/*
 * Sends the current pending items of a count to the server in the view model's scope. On success
 * it adopts the server's updated count; on failure it clears isSubmitting and passes the failure
 * to handleSaveError.
 */
package app.approval

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.wmscyclecounts.UpdateCycleCountItemsBody
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.wms.describeFailure
import app.wms.needsApproval
import app.wms.toItemUpdates
import kotlinx.coroutines.launch

internal fun CycleCountViewModel.saveCycleCount(count: WmsCycleCount) {
    viewModelScope.launch {
        runCatching {
            ApiClient.wmsCycleCounts.updateItems(
                count.id,
                UpdateCycleCountItemsBody(
                    items = toItemUpdates(data.value.pendingItems)
                )
            )
        }.onSuccess { updated ->
            data.value = data.value.copy(
                count = updated,
                pendingItems = updated.items ?: data.value.pendingItems,
                isSubmitting = false
            )
            val approval = data.value.approval
            // Approval is refetched only when one is already in use: SemAprovacao means none
            // applies, and Carregando means a fetch is already running.
            if (needsApproval(updated.status) &&
                approval !is ApprovalStatusPayload.SemAprovacao &&
                approval !is ApprovalStatusPayload.Carregando
            ) {
                fetchApprovalStatus(updated.id)
            }
        }.onFailure { error ->
            val failure = describeFailure("registrar a contagem", error)
            data.value = data.value.copy(isSubmitting = false)
            // For a 409 this reloads the count and shows the failure phrase; any other code only
            // sets the error message.
            handleSaveError(count.id, failure)
        }
    }
}
