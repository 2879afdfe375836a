/*
 * Forwards a list of messages to one target chat in a single API call and turns the response into
 * a ForwardOutcome. A false success flag or a nonzero failed count gives a partial or total
 * failure, with server errors translated. An exception gives a failure text. Only a partial result
 * is written to errorMessage before the flag is emitted and onResult is called.
 */
package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ForwardRequest
import java.util.UUID

/** Encaminha mensagens a uma conversa e informa o resultado. */
internal class ForwardMessage(
    private val forwardController: ChatHistoryViewModel,
    private val onResult: MessageSentCallback,
    private val targetChatId: Long,
    private val messageIds: List<Long>,
) {
    suspend operator fun invoke() {
        val outcome = runCatching {
            // A new random UUID string is generated on every invocation. It is sent with a request
            // naming the single target and the source conversation.
            ApiClient.chat.forwardMessage(
                UUID.randomUUID().toString(),
                ForwardRequest(listOf(targetChatId), messageIds, forwardController.conversationId),
            )
        }.fold(
            onSuccess = { response ->
                val failed = response.failed ?: 0
                when {
                    response.success == false || failed != 0 -> {
                        val ok = response.forwarded ?: 0
                        // Missing counts are filled from the others. Forwarded 2, failed 1 and
                        // total null give a total of 3 and the phrase "Encaminhada a 2 de 3; 1 não
                        // foi." when there are no errors.
                        val total = response.total ?: ok + failed
                        val errors = response.errors.orEmpty()
                            .map { erro ->
                                when {
                                    // Known server prefixes are matched case-insensitively and
                                    // replaced by fixed phrases, so errors with different tails
                                    // collapse into one entry after distinct. Other texts are
                                    // trimmed, and blank ones are dropped.
                                    erro.startsWith("No WhatsApp channel", ignoreCase = true) -> "sem WhatsApp conectado"
                                    erro.startsWith("WhatsApp send failed", ignoreCase = true) -> "o WhatsApp recusou o envio"
                                    erro.startsWith("Exception forwarding", ignoreCase = true) -> "erro no servidor"
                                    else -> erro.trim()
                                }
                            }
                            .filter { it.isNotEmpty() }
                            .distinct()
                        val detail = errors.takeIf(List<String>::isNotEmpty)
                            ?.joinToString("; ")
                            ?.let { ": $it" }
                            .orEmpty()
                        if (ok > 0) {
                            ForwardOutcome.PartialPhrase(
                                "Encaminhada a $ok de $total; $failed " +
                                    "${if (failed == 1) "não foi" else "não foram"}$detail.",
                            )
                        } else {
                            ForwardOutcome.ForwardFailure("Não foi possível encaminhar a mensagem$detail.")
                        }
                    }
                    else -> ForwardOutcome.ForwardSuccess
                }
            },
            onFailure = { exception ->
                ForwardOutcome.ForwardFailure(PorQueFalhou.descrever(exception, "encaminhar a mensagem"))
            },
        )
        if (outcome is ForwardOutcome.PartialPhrase) {
            forwardController.state.value = forwardController.state.value.copy(errorMessage = outcome.phrase)
        }
        // Emits true only for a full success. Partial and failed results emit false, and onResult
        // is called afterwards in every case.
        forwardController.eventChannel.tryEmit(outcome is ForwardOutcome.ForwardSuccess)
        onResult(outcome)
    }
}
