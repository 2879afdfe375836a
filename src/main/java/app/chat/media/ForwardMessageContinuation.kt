/*
 * Forwards one message to several conversations and turns the reply into a ResultState. ChatSeen
 * means every target received it, Partial carries a score when only some did, and Failed covers
 * the rest, including thrown errors. Backend error texts are mapped to short phrases, with blanks
 * dropped and duplicates removed. A Partial result is also written to the state's error, and
 * eventChannel gets whether the forward fully succeeded before onResult is called.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ForwardRequest
import java.util.UUID

internal suspend fun ChatViewModel.forwardMessage(
    messageId: Long,
    targetConversationIds: List<Int>,
    onResult: (ResultState) -> Unit,
) {
    val outcome = runCatching {
        // A new UUID is made on each call, so calling again sends a new request rather than a
        // repeat.
        ApiClient.chat.forwardMessage(
            idempotencyKey = UUID.randomUUID().toString(),
            body = ForwardRequest(
                messageIds = listOf(messageId),
                targetConversationIds = targetConversationIds,
                sourceConversationId = conversationId,
            ),
        )
    }.fold(
        onSuccess = { response ->
            val failed = response.failed ?: 0
            // `success=false` ou `failed>0` indicam que algum destino não recebeu.
            if (response.success != false && failed == 0) {
                // A missing success flag counts as success when failed is zero.
                ResultState.ChatSeen
            } else {
                val forwarded = response.forwarded ?: 0
                // A missing total is rebuilt from the counts, so forwarded 2 and failed 1 give
                // "Encaminhada a 2 de 3; 1 não foi."
                val total = response.total ?: (forwarded + failed)
                val reasons = (response.errors ?: emptyList())
                    .map(::traduzirMotivoEncaminhamento)
                    .filter { it.isNotEmpty() }
                    .distinct()
                val reasonDetail = if (reasons.isEmpty()) "" else ": ${reasons.joinToString("; ")}"
                when {
                    // Parcial: ao menos um destino recebeu — relata o placar.
                    forwarded > 0 -> ResultState.Partial(
                        "Encaminhada a $forwarded de $total; $failed ${if (failed == 1) "não foi" else "não foram"}$reasonDetail.",
                    )
                    // Nenhum destino recebeu.
                    else -> ResultState.Failed(
                        "Não foi possível encaminhar a mensagem" +
                            if (reasonDetail.isNotEmpty()) "$reasonDetail." else ".",
                    )
                }
            }
        },
        onFailure = {
            ResultState.Failed(PorQueFalhou.descrever(it, "encaminhar a mensagem"))
        },
    )
    if (outcome is ResultState.Partial) {
        _uiState.value = _uiState.value.copy(error = outcome.reason)
    }
    eventChannel.tryEmit(outcome is ResultState.ChatSeen)
    onResult(outcome)
}

/** Traduz o motivo de falha devolvido pelo backend para um texto curto. */
private fun traduzirMotivoEncaminhamento(erro: String): String = when {
    // Prefixes match ignoring case, and any other text passes through trimmed.
    erro.startsWith("No WhatsApp channel", ignoreCase = true) -> "sem WhatsApp conectado"
    erro.startsWith("WhatsApp send failed", ignoreCase = true) -> "o WhatsApp recusou o envio"
    erro.startsWith("Exception forwarding", ignoreCase = true) -> "erro no servidor"
    else -> erro.trim()
}
