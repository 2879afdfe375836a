/*
 * Starts a video call for the internal DM conversation with the peer user. It raises
 * isStartingCall in state for the duration of the request, which makes ChatActionHandler drop
 * location and contact shares. On success, the returned call id, LiveKit URL, token and recording
 * flag become activeCall. On failure, a readable error is written instead.
 */
package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.internalcalls.StartInternalCallBody

/**
 * DM call: `startInternalCall` with the peer, then the returned token becomes the active call.
 */
internal class StartInternalCallAction(
    private val viewModel: ChatHistoryViewModel,
    private val peerUserId: String,
) {
    suspend fun run() {
        val state = viewModel.state
        state.value = state.value.copy(isStartingCall = true)
        // runCatching turns any thrown exception into a failed result, so the flag below is always
        // reset.
        val result = runCatching {
            ApiClient.internalCalls.startInternalCall(
                StartInternalCallBody(
                    context = "internal_dm",
                    contextId = viewModel.conversationId,
                    withVideo = true,
                    calleeUserId = peerUserId,
                ),
            )
        }
        // The flag is cleared before either outcome is applied, so the spinner state ends on both
        // success and failure.
        state.value = state.value.copy(isStartingCall = false)
        result.onSuccess { started ->
            state.value = state.value.copy(
                activeCall = ActiveInternalCall(
                    callId = started.callId,
                    liveKitUrl = started.livekitUrl,
                    token = started.token,
                    recordingEnabled = started.recordingEnabled,
                ),
            )
        }.onFailure { cause ->
            state.value = state.value.copy(error = PorQueFalhou.descrever(cause, "iniciar a chamada"))
        }
    }
}
