/*
 * Runs one action for a checklist item when it receives an index inside that item, with kind fixed
 * at construction. Kind 0 submits a checkbox confirmation, kind 1 submits the typed text for that
 * index, and any other kind retries that index's pending photo uploads.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.orders.ChecklistDoPedidoItem
import components.KeyedCallback
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChecklistItemAction(
    val owner: ChecklistViewModel,
    val checklistItem: ChecklistDoPedidoItem,
    val kind: Int,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        when (kind) {
            0 -> {
                val index = p1
                owner.submitAnswer(checklistItem, index, "checkbox", "true", "gravar a confirmação", null)
            }
            1 -> {
                val index = p1
                val key = ChecklistFileNamer.name(checklistItem.procedureId, index)
                // A missing field counts as empty, and text that is only whitespace trims to
                // empty, so nothing is submitted.
                val value = (owner.state.value.fields[key] ?: "").trim()
                if (value.isNotEmpty()) {
                    // The KeyedCallback is built with the same key that was used to read the
                    // field.
                    owner.submitAnswer(checklistItem, index, "text", value, "gravar a resposta", KeyedCallback(owner, 14, key))
                }
            }
            else -> {
                // Retries the uploads that were left pending for this answer
                val fileName = ChecklistFileNamer.name(checklistItem.procedureId, p1)
                // remove takes the pending list out of the map, so those files are relaunched only
                // once per retry. If the key is absent, no upload starts, but the error and
                // uploading marks are still cleared.
                val files = owner.pendingUploads.remove(fileName) ?: emptyList()
                owner.state.update { it.copy(errors = it.errors - fileName, uploadingPhotos = it.uploadingPhotos - fileName) }
                for (pending in files) {
                    // The pending count rises once per file before that file's upload coroutine
                    // starts.
                    owner.updatePendingCount(1, fileName)
                    owner.viewModelScope.launch {
                        owner.uploadPhoto(pending, checklistItem, p1, fileName)
                    }
                }
            }
        }
    }
}
