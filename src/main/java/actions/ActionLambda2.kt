/*
 * Bundles several unrelated UI callbacks into one function object, and the `kind` fixed at
 * construction picks which one runs. Each branch casts `scope`, `captured` and the argument to the
 * types it needs, so a `kind` paired with the wrong values fails with a ClassCastException. Most
 * branches act for their side effects and return Unit. Kind 4 instead builds and returns a
 * RecordViewModel.
 */
package actions

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.leadforms.LeadFormField
import app.albetro.feature.proposals.ProposalCreateBody
import grid.GridKeys
import grid.GridOption
import kotlinx.coroutines.launch
import app.chat.media.ChatMediaHelper
import media.ChatViewModel
import app.chat.media.PhotoEditState
import proposals.ProposalCallbacks
import app.ui.state.ProposalsViewModel
import reasons.ReasonViewModel
import records.Record
import records.RecordViewModel

class ActionLambda2(
    private val scope: Any?,
    private val index: Int,
    private val captured: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Always selects kind 4, storing the record as `scope` and the name as `captured` so that
     * branch can check the record for null.
     */
    constructor(index: Int, record: Record?, name: String?) : this(record, index, name, 4)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Wraps the edited field and index in FormEditLambda for editForm, then sets the
                // captured state to null.
                val updated = p1 as LeadFormField
                (scope as LeadFormViewModel).editForm(FormEditLambda(index, updated, 0))
                (captured as MutableState<Any?>).value = null
                Unit
            }
            1 -> {
                val reason = p1 as String
                val vm = scope as ReasonViewModel
                // submitReason runs inside the view model's coroutine scope, so the captured state
                // is cleared at once, before submission finishes.
                vm.viewModelScope.launch { vm.submitReason(reason, index) }
                (captured as MutableState<Any?>).value = null
                Unit
            }
            2 -> {
                val body = p1 as ProposalCreateBody
                val onSaved = ProposalCallbacks(captured as MutableState<Any?>, 5)
                val vm = scope as ProposalsViewModel
                // Clears any earlier error before the request starts.
                vm.mutableState.value = vm.mutableState.value.copy(error = null)
                vm.viewModelScope.launch { vm.createProposal(index, body, onSaved) }
                Unit
            }
            3 -> {
                // Adds one grid cell per element of `scope`, keyed by GridKeys(24), and hands each
                // cell the index and the selection callback.
                val items = scope as List<Any?>
                val onSelect = captured as (Any?) -> Unit
                (p1 as LazyGridScope).items(items, key = GridKeys(24)) { item ->
                    GridOption(item, index, onSelect)
                }
                Unit
            }
            // A null record gives the view model a null name even when a name was captured.
            4 -> RecordViewModel(index, if (scope != null) captured as String? else null)
            else -> {
                val msg = p1 as ServerMessage
                val url = ChatMediaHelper.toMediaUrl(msg.mediaPath)
                // When no URL comes back, nothing changes, and the captured flag is set to true
                // only when a URL exists.
                if (url != null) {
                    val vm = scope as ChatViewModel
                    // For example, pendingId 3, index 3 and an unchanged base URL take the retry
                    // path, while index 4 resets the state to a new PhotoEditState.
                    val pendingId = vm.pendingId
                    // Selecting the same media again retries the load instead of reopening it.
                    if (pendingId == null || pendingId != index || vm.uiState.value.base != url) {
                        vm.pendingId = index
                        vm.uiState.value = PhotoEditState(base = url)
                    } else {
                        vm.retryFailedLoad()
                    }
                    (captured as MutableState<Any?>).value = true
                }
                Unit
            }
        }
    }
}
