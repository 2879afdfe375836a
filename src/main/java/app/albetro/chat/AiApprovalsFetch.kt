package app.albetro.chat

import app.albetro.core.net.ApiClient

/** Carga das aprovações de IA de uma conversa; só é aplicada se o controlador ainda espera esta carga. */
internal class AiApprovalsFetch(
    private val chatId: Int,
    private val approvalsController: ChatSessionViewModel,
    private val expectedRequestId: Long,
) {
    suspend operator fun invoke() {
        // A failed request returns silently and leaves the current approvals untouched.
        val response = runCatching { ApiClient.chat.getAiApprovalsByChat(chatId) }.getOrNull() ?: return
        val currentRequest = approvalsController.requestId
        // A newer request or a change of chat since this one started makes the response stale, so
        // it is dropped.
        if (expectedRequestId != currentRequest || approvalsController.chatId != chatId) return
        approvalsController.state.value = approvalsController.state.value.aplicarAprovacoes(response.approvals)
    }
}
