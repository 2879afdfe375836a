/*
 * Opens a listed internal call: it fetches the call, picks room, recording or detail from its
 * status, and stores that route or a readable error in the view model's state.
 */
package app.albetro.flow

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.internalcalls.InternalCall

class OpenCallCoroutine(private val viewModel: SearchViewModel, private val initialCall: InternalCall) {
    suspend fun run() {
        val state = viewModel.state
        // Clears any earlier gesture error so a stale message is not shown during this attempt.
        state.value = state.value.copy(isOpening = true, erroDeGesto = null)
        val result = runCatching {
            val call = ApiClient.internalCalls.get(initialCall.id)
            val mode = when {
                call.call.status == "active" -> CallMode.Sala
                call.call.recordingEnabled && call.call.recordingStatus == "completed" -> CallMode.Gravacao
                else -> CallMode.Detalhe
            }
            when (mode) {
                CallMode.Sala -> { ApiClient.internalCalls.join(initialCall.id); RoomCallId(initialCall.id) }
                // A 409 on the recording request falls back to the detail view; any other failure
                // is rethrown and ends as an error.
                CallMode.Gravacao -> runCatching { ApiClient.internalCalls.recording(initialCall.id, "audit_view") }.fold({ Recording(it.url, call) }) { if (it is retrofit2.HttpException && it.code() == 409) DetailOnly(call) else throw it }
                CallMode.Detalhe -> DetailOnly(call)
            }
        }
        val previous = state.value
        state.value = result.fold({ previous.copy(isOpening = false, route = it) }, { previous.copy(isOpening = false, erroDeGesto = PorQueFalhou.descrever(it, "abrir a chamada")) })
    }
}
