/*
 * Routes single-value edits from the collection editor UI into the view model's state flow,
 * picking the target field by the id fixed at construction. Each branch reads the current
 * CollectionsUiState, copies it with one field replaced and passes the copy to the flow's f. The
 * query branch also stores a new DebouncedCallJob for the typed text in viewModel.job.
 */
package app.storefront.collections

import B7.H_2
import androidx.lifecycle.viewModelScope

internal class CollectionsCallback(
    private val viewModel: CollectionEditorViewModel,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Ids 0 to 3 map to draftName, draftDescription, draftIsAuto and draftCategory; any other
        // id, such as the 4 the product picker passes, edits productQuery.
        when (id) {
            0 -> {
                val s = p1 as String
                val mutableStateFlow = viewModel.state
                val uiState = mutableStateFlow.value
                mutableStateFlow.f(null, uiState.copy(draftName = s))
            }

            1 -> {
                val s = p1 as String
                val mutableStateFlow = viewModel.state
                val uiState = mutableStateFlow.value
                mutableStateFlow.f(null, uiState.copy(draftDescription = s))
            }

            2 -> {
                // Only this branch expects a Boolean; a String here, or a Boolean in any other
                // branch, throws ClassCastException.
                val bool = p1 as Boolean
                val mutableStateFlow = viewModel.state
                val uiState = mutableStateFlow.value
                mutableStateFlow.f(null, uiState.copy(draftIsAuto = bool))
            }

            3 -> {
                val s = p1 as String
                val mutableStateFlow = viewModel.state
                val uiState = mutableStateFlow.value
                mutableStateFlow.f(null, uiState.copy(draftCategory = s))
            }

            else -> {
                val s = p1 as String
                val mutableStateFlow = viewModel.state
                val uiState = mutableStateFlow.value
                mutableStateFlow.f(null, uiState.copy(productQuery = s))
                // Cancel the previous job before launching a new one for this query.
                val job = viewModel.job
                job?.c(null)
                viewModel.job = H_2.v(viewModel.viewModelScope, null, null, DebouncedCallJob(viewModel, s, null), 3)
            }
        }
    }
}
