/*
 * Asks the server to start an internal call for this conversation. Either the returned connection
 * details go into activeCall, or a failure text goes into error. isSending is set during the
 * request and cleared before the result is applied.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.internalcalls.StartInternalCallBody

internal suspend fun ChatViewModel.startInternalCallCoroutine(conversationKey: String) {
        stateHolder.value = stateHolder.value.copy(isSending = true)
        val result = runCatching {
            ApiClient.internalCalls.startCall(
                StartInternalCallBody("internal_dm", conversationId, true, conversationKey),
            )
        }
        stateHolder.value = stateHolder.value.copy(isSending = false)
        // A Result is either a success or a failure, so exactly one of the next two blocks runs.
        result.getOrNull()?.let { call ->
            stateHolder.value = stateHolder.value.copy(
                activeCall = ActiveInternalCall(
                    livekitUrl = call.livekitUrl,
                    token = call.token,
                    callId = call.callId,
                    recordingEnabled = call.recordingEnabled,
                ),
            )
        }
        result.exceptionOrNull()?.let { failure ->
            stateHolder.value = stateHolder.value.copy(
                error = PorQueFalhou.descrever(failure, "iniciar a chamada"),
            )
        }
    }
