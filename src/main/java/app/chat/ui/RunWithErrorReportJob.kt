/*
 * Runs a suspend block and turns its outcome into an inbox event: Sucesso when notifyOnSuccess is
 * set, or Erro with text from PorQueFalhou.descrever and errorContext. On failure, if an original
 * conversation was supplied, it is passed to updateConversation for conversationId before the
 * error is emitted.
 */
package app.chat.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ServerConversation
import app.albetro.ui9.DispatchLambda

/** Executa operação assíncrona comunicando sucesso ou descrevendo a falha. */
internal class RunWithErrorReportJob(
    private val block: suspend () -> Unit,
    private val notifyOnSuccess: Boolean,
    private val viewModel: InboxViewModel,
    private val conversation: ServerConversation?,
    private val conversationId: Int,
    private val errorContext: String,
) {
    suspend operator fun invoke() {
        // Any throwable from the block, including cancellation, is reported as an error instead of
        // being propagated.
        runCatching { block() }
            .fold(
                onSuccess = { if (notifyOnSuccess) viewModel.events.tryEmit(Sucesso()) },
                onFailure = { error ->
                    // Desfaz a mudança otimista local se a operação no servidor falhar.
                    conversation?.let { original ->
                        viewModel.updateConversation(conversationId, DispatchLambda(11, original))
                    }
                    viewModel.events.tryEmit(
                        Erro(PorQueFalhou.descrever(error, errorContext)),
                    )
                },
            )
    }
}
