/*
 * Opens a call by fetching its detail and picking a route: an active call is joined as a room, a
 * completed recording gets a playback URL, and anything else shows detail only, with any failure
 * stored in erroDeGesto.
 */
package app.calls

import app.albetro.core.net.ApiClient
import retrofit2.HttpException as ErroHttp
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.internalcalls.InternalCall

internal suspend fun CallSearchViewModel.openCall(call: InternalCall) {
    // Clearing erroDeGesto first keeps an earlier failure from showing while this attempt runs.
    _uiState.value = _uiState.value.copy(erroDeGesto = null, isOpening = true)
    try {
        val detail = ApiClient.internalCalls.getInternalCall(call.id)
        val detailCall = detail.call
        val route = when {

            detailCall.status == "active" -> {
                ApiClient.internalCalls.joinInternalCall(call.id)
                RoomId(call.id.toInt())
            }

            detailCall.recordingEnabled && detailCall.recordingStatus == "completed" -> {
                try {
                    val url = ApiClient.internalCalls.getRecordingUrl(call.id, "audit_view")
                    Recording(url.url, detail)
                } catch (e: ErroHttp) {
                    // A 409 on the recording URL falls back to detail only; any other HTTP error
                    // reaches the outer catch.
                    if (e.code() == 409) DetailOnly(detail)
                    else throw e
                }
            }

            else -> DetailOnly(detail)
        }
        _uiState.value = _uiState.value.copy(route = route, isOpening = false)
    } catch (e: Throwable) {
        _uiState.value =
            _uiState.value.copy(
                erroDeGesto = PorQueFalhou.descrever(e, "abrir a chamada"),
                isOpening = false,
            )
    }
}
