package app.albetro.chat

import app.albetro.core.net.PorQueFalhou

/** Marca a imagem como vista; o motivo de uma falha fica no estado da conversa. */
internal class MarkImageSeen(
    private val messageId: Long,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        // A success clears any earlier error, so imageSeenError always reflects the latest
        // attempt.
        runCatching { viewModel.chatService.markImageViewed(messageId) }.fold(
            onSuccess = { viewModel.uiState.value = viewModel.uiState.value.copy(imageSeenError = null) },
            onFailure = { error ->
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    imageSeenError = PorQueFalhou.descrever(error, "marcar a imagem como vista"),
                )
            },
        )
    }
}
