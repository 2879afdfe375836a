/*
 * Reloads the carrier list from the API into the view model's state flow, updating the loading and
 * error fields the UI reads.
 */
package app.carrier

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's state flow, typed as the Kotlin helpers read it. */
@Suppress("UNCHECKED_CAST")
internal val CarrierViewModel._state get() = state as MutableStateFlow<CarriersUiState>

internal suspend fun CarrierViewModel.loadCarriers() {
    // Clears the previous error so a retry shows only the loading state.
    _state.value = _state.value.copy(isLoading = true, loadError = null)
    val showInactive = _state.value.showInactive
    
    val result = runCatching { 
        // Passes the negation of showInactive, which is read from state just before the call.
        ApiClient.carriers.listCarriers(!showInactive) 
    }
    
    // On failure the list is emptied, so stale rows never appear beside the error message.
    result.fold(
        onSuccess = { carriers ->
            _state.value = _state.value.copy(
                carriers = carriers,
                isLoading = false,
                loadError = null
            )
        },
        onFailure = { error ->
            _state.value = _state.value.copy(
                carriers = emptyList(),
                isLoading = false,
                loadError = PorQueFalhou.descrever(error, "carregar as transportadoras")
            )
        }
    )
}
