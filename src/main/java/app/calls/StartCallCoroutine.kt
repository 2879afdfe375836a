/*
 * Starts a new standalone call and routes to its room by the returned callId, or stores a
 * described error in erroDeGesto, with isOpening raised for the duration.
 */
package app.calls

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.internalcalls.StartInternalCallBody

internal suspend fun CallSearchViewModel.startCall() {
    // Clears the previous gesture error so only this attempt's outcome shows.
    _uiState.value = _uiState.value.copy(erroDeGesto = null, isOpening = true)
    try {
        val response = ApiClient.internalCalls.startInternalCall(
            StartInternalCallBody("standalone", null, true),
        )
        _uiState.value =
            _uiState.value.copy(
                route = RoomId(response.callId),
                isOpening = false,
            )
    } catch (e: Throwable) {
        _uiState.value =
            _uiState.value.copy(
                erroDeGesto = PorQueFalhou.descrever(e, "iniciar a chamada"),
                isOpening = false,
            )
    }
}
