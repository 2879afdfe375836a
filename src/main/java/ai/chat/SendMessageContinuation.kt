/*
 * Sends a user command on a coroutine and records which run the backend used. If a run is already
 * open, the command continues it; otherwise it starts a new one.
 */
package ai.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiContinueBody
import app.albetro.feature.ai.AiSendCommandBody

// Corpo da coroutine lancada por AiChatViewModel.sendMessage: envia o comando ao backend
// (continua a execucao aberta ou cria uma nova conversa).
internal suspend fun sendMessageContinuation(
    viewModel: AiChatViewModel,
    text: String,
    context: String?,
    tempId: String,
) {
    val resolvedRunId: Int
    try {
        val runId = viewModel._state.value.currentRunId
        // `currentRunId` is read when the coroutine starts. A run opened by `openMission` is
        // continued, and none starts a new conversation.
        val response = if (runId != null) {
            ApiClient.ai.continueRun(runId, AiContinueBody(text, context))
        } else {
            ApiClient.ai.sendCommand(AiSendCommandBody(text, context))
        }
        resolvedRunId = response.resolvedRunId
    } catch (error: Throwable) {
        // Troca o "Pensando…" pela mensagem de erro.
        viewModel.removeMessage(tempId)
        // On failure, the thinking placeholder is swapped for an error bubble that uses the view
        // model's id counter, streaming ends, and `runId` is cleared.
        viewModel.upsertMessage(
            AiMessageItem(
                id = "local-${viewModel.nextMessageId++}",
                text = PorQueFalhou.descrever(error, "enviar a mensagem"),
                isSent = false,
                stepType = "error",
            ),
        )
        viewModel._state.value = viewModel._state.value.copy(isStreaming = false)
        viewModel.runId = null
        return
    }
    viewModel.runId = resolvedRunId
    val state = viewModel._state
    // `currentRunId` is written only when no run was open. A continued run keeps its id, and a new
    // conversation adopts the id returned by the backend.
    if (state.value.currentRunId == null) {
        state.value = state.value.copy(currentRunId = resolvedRunId)
    }
}
