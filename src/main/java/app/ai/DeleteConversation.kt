/*
 * Deletes a conversation on the server, then removes it from the run list in the view model's
 * state. If it was the open conversation, it starts a new chat.
 */
package app.ai

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Apaga uma conversa (run). Se for a aberta, volta para uma conversa nova. */
class DeleteConversation(
    private val viewModel: AssistantViewModel,
    private val conversationId: Long
) {
    suspend operator fun invoke() {
        try {
            ApiClient.ai.deleteRun(conversationId)
        } catch (t: Throwable) {
            // On failure, only the error is shown and the list stays as it was, so the run is not
            // hidden while it still exists on the server.
            viewModel.state.value = viewModel.state.value.copy(error = PorQueFalhou.descrever(t, "apagar a conversa"))
            return
        }
        viewModel.state.value = viewModel.state.value.copy(
            runs = viewModel.state.value.runs.filterNot { run -> run.id == conversationId }
        )
        // Checked after the list update. Deleting run 7 while run 7 is open resets to a fresh
        // chat.
        if (viewModel.state.value.currentRunId == conversationId) viewModel.startNewChat()
    }
}
