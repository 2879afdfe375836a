/*
 * Sends one piece to a server conversation and writes the outcome into the view model's uiState.
 * It only clears sending and never sets it to true.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.marketing.CorpoDoEnvioAoChat
import app.inbox.conversationTitle

/** Envia a peça para uma conversa do servidor e registra o resultado no estado da tela. */
class SendPieceToChat(
    private val viewModel: CreativeStudioViewModel,
    private val pieceIndex: Int,
    private val conversation: ServerConversation,
    private val pieceState: ConversaUiState,
) {
    suspend operator fun invoke() {
        // A blank caption is sent as null. On success it stores a message naming the conversation,
        // and any thrown error becomes the error text.
        runCatching { viewModel.metricsDeferred.value.sendToChat(pieceIndex, CorpoDoEnvioAoChat(conversation.id, pieceState.caption.trim().takeIf { it.isNotEmpty() })) }
            .onSuccess { viewModel.uiState.value = viewModel.uiState.value.copy(sending = false, outcome = "Peça enviada para ${conversation.conversationTitle}.") }
            .onFailure { error -> viewModel.uiState.value = viewModel.uiState.value.copy(sending = false, error = PorQueFalhou.descrever(error, "enviar a peça para a conversa")) }
    }
}
