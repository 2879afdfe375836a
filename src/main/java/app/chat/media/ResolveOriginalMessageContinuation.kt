/*
 * Searches history pages for the quoted message, then looks it up again in the loaded messages,
 * and focuses it only when the search reports ACHOU and the message is present.
 */
package app.chat.media

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ServerMessage
import app.chat.util.ChatMessageHelper

/**
 * Procura no histórico a mensagem citada e foca nela; se não for achada, o motivo vira erro
 * no estado.
 */
internal suspend fun ChatViewModel.resolveOriginalMessage(
    quoted: ServerMessage,
) {
    val result = searchHistory { page -> ChatMessageHelper.indexOfQuotedMessage(page, quoted) }
    val stateHolder = _uiState
    val idx = ChatMessageHelper.indexOfQuotedMessage(stateHolder.value.messages, quoted)
    // When ACHOU comes back but the message is absent, control falls to the else branch, whose
    // when picks the out-of-history text.
    if (result == HistorySearchResult.ACHOU && idx >= 0) {
        registrarFoco(stateHolder.value.messages[idx].id)
    } else {
        stateHolder.value = stateHolder.value.copy(
            error = when (result) {
                // Describes historyError when it is set, otherwise uses a fixed text.
                HistorySearchResult.UNAVAILABLE -> historyError?.let { err ->
                    PorQueFalhou.descrever(err, "buscar a mensagem original")
                } ?: "Não foi possível buscar a mensagem original."
                HistorySearchResult.NotFound -> "Mensagem original não está mais nesta conversa"
                else -> "Mensagem original fora do histórico carregado"
            },
        )
    }
}
