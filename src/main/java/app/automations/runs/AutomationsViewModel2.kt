/*
 * Keeps the automations screen state in one flow and refreshes it from the API. A load sets
 * isLoading, fetches the list and then the stats in sequence, and merges each result into the
 * latest state, keeping the old value for any call that failed.
 */
package app.automations.runs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.automations.AutomationsStats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class AutomationsViewModel2 : ViewModel() {
    /**
     * Public so extension functions can write it; state is its read-only view.
     */
    public val mutableState: MutableStateFlow<AutomationsUiState> = MutableStateFlow(
        AutomationsUiState(
            automations = emptyList(),
            stats = AutomationsStats.empty,
            isLoading = false,
            searchQuery = "",
            triggerFilter = "all",
            error = null,
        ),
    )
    public val state: StateFlow<AutomationsUiState> = mutableState.asStateFlow()

    /** Carrega a lista e as estatísticas; o que falhar mantém o valor atual. */
    public fun loadAutomations() {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isLoading = true)
            val listResult = runCatching { ApiClient.automations.getAutomations() }
            val statsResult = runCatching { ApiClient.automations.getAutomationsStats() }

            // Re-read after the network calls so changes made meanwhile, such as a new trigger
            // filter, are not overwritten.
            val current = mutableState.value
            // Only a list failure sets error; a list success clears it, and a stats failure stays
            // silent.
            mutableState.value = current.copy(
                automations = listResult.getOrElse { current.automations },
                stats = statsResult.getOrElse { current.stats },
                isLoading = false,
                error = listResult.exceptionOrNull()
                    ?.let { PorQueFalhou.descrever(it, "carregar as automações") },
            )
        }
    }

    /**
     * Stores the code only and triggers no reload.
     */
    public fun setTriggerFilter(code: String) {
        mutableState.value = mutableState.value.copy(triggerFilter = code)
    }
}
