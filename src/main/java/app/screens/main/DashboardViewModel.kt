/*
 * Keeps dashboard state in a StateFlow and loads it from the API on a coroutine in viewModelScope.
 * setRange stores the new range, drops the old data and calls refresh. refresh cancels any earlier
 * load, marks loading, then stores either the fetched result or a described error. Only one load
 * job is tracked at a time.
 */
package app.screens.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class DashboardViewModel : ViewModel() {
    private val _state = MutableStateFlow(DashboardUiState(combined = null, range = DashboardRange.THIS_MONTH))
    val state: StateFlow<DashboardUiState> = _state.asStateFlow()

    fun refresh() {
        // Cancelling the earlier job stops an older, slower request from overwriting state for a
        // newer range.
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true, error = null)
            val result = runCatching {
                // The range is read inside the coroutine, so it reflects the latest setRange call.
                ApiClient.dashboard.getDashboardCombined(_state.value.range.queryValue)
            }
            // Cancellation is passed on; any other failure becomes an error message.
            val failure = result.exceptionOrNull()
            if (failure != null && failure is CancellationException) {
                throw failure
            }
            if (failure == null) {
                val combined = result.getOrThrow()
                _state.value = _state.value.copy(combined = combined, isLoading = false, error = null)
            } else {
                _state.value = _state.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(failure, "carregar o painel"),
                )
            }
        }
    }

    fun setRange(range: DashboardRange) {
        val state = _state
        // Picking the current range again is ignored only once data exists. When combined is null,
        // for example after an error, it reloads.
        if (range == state.value.range && state.value.combined != null) {
            return
        }
        state.value = state.value.copy(combined = null, range = range, error = null)
        refresh()
    }

    private var loadJob: Job? = null
}
