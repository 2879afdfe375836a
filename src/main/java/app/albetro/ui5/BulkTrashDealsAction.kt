/*
 * Asks the server to trash several deals at once and turns the reply into state changes. A 409
 * reply is read as a confirmation request or a server error. A successful reply is read as done or
 * as sent for approval. Any other failure is described through describeFailure. The selected
 * pipeline is reloaded whenever the deals may still be on the board.
 */
package app.albetro.ui5

import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.pipeline.BulkTrashRequest
import app.albetro.feature.pipeline.BulkTrashResponse

// Chama a marcação em lote para a lixeira;
// 200 → sucesso OU "pedido de aprovação enviado" (code APROVACAO_PEDIDA); 409 com
// requiresConfirmation → guarda o pedido de confirmação com a mensagem do servidor; recarrega o funil
// após 409, erro ou pedido de aprovação.
internal class BulkTrashDealsAction(
    private val viewModel: PipelineViewModel,
    private val selectedIds: Set<Int>,
    private val requiresConfirmation: Boolean,
) {
    suspend operator fun invoke() {
        val dealIds = selectedIds.map { it }
        val result = runCatching {
            // The request carries confirm = true only when the caller already confirmed, otherwise
            // null.
            val response = PipelineViewModel.pipelineApi(viewModel).bulkTrashDeals(
                request = BulkTrashRequest(dealIds = dealIds, confirm = if (requiresConfirmation) true else null),
                idempotencyKey = "1",
            )
            response
        }

        // 409: resposta de confirmação (não é falha) — guarda o pedido no estado ou mostra o erro do servidor.
        result.getOrNull()?.takeIf { !it.isSuccessful && it.code() == 409 }?.let { resposta ->
            val corpoErro = runCatching { resposta.errorBody()?.string() }.getOrNull()
            val json = runCatching {
                BulkTrashJson.mapAdapter.value
                    .fromJson(corpoErro ?: "") as? Map<String, Any?>
            }.getOrNull()
            val confirmation = if (json != null && json["requiresConfirmation"] == true) {
                // Missing fields fall back to the selection: a 409 body holding only
                // requiresConfirmation = true with 4 ids gives count 4, wonCount 0 and the default
                // message.
                val count = ((json["count"] as? Number)?.toInt()) ?: dealIds.size
                val wonCount = ((json["wonCount"] as? Number)?.toInt()) ?: 0
                val mensagem = (json["message"] as? String)?.trim()?.ifEmpty { null }
                    ?: "Você vai mover $count negócio(s) para a lixeira. Confirme para prosseguir."
                BulkConfirmation(
                    dealIds = dealIds,
                    message = mensagem,
                    count = count,
                    wonCount = wonCount,
                )
            } else {
                null
            }
            // The message is filled only when there is no confirmation; otherwise it is cleared so
            // the confirmation stands alone.
            viewModel.state.value = viewModel.state.value.copy(
                bulkConfirmation = confirmation,
                message = if (confirmation == null) {
                    "Não foi possível excluir os ${selectedIds.size} negócio(s). " +
                        MensagemDoServidor.extrair(corpoErro, resposta.code())
                } else null,
            )
            viewModel.state.value.selectedPipelineId?.let { viewModel.loadPipeline(it) }
            // Returning here keeps the 409, already reported above, from also going through the
            // generic failure text.
            return
        }

        val erro = PipelineViewModel.describeFailure(
            viewModel, result, mensagemErroPadrao = "excluir os ${selectedIds.size} negócio(s)",
        )
        // 200 com code APROVACAO_PEDIDA: a marcação foi posta em aprovação (não excluída ainda).
        val dados = (result.getOrNull()?.body() as? BulkTrashResponse)
        // The approval notice applies only when describeFailure found no failure; a blank server
        // message is replaced by the default text.
        val avisoAprovacao = if (erro == null && dados?.code == "APROVACAO_PEDIDA") {
            val mensagem = dados.mensagem?.trim()?.ifEmpty { null }
            mensagem
                ?: "${selectedIds.size} pedido(s) enviado(s) para aprovação — os negócios seguem aqui até um superior decidir."
        } else null
        viewModel.state.value = viewModel.state.value.copy(
            message = erro ?: avisoAprovacao ?: "${selectedIds.size} negócio(s) excluído(s)",
        )
        // A plain success skips the reload, while errors and pending approvals reload because the
        // deals remain on the board.
        if (erro != null || avisoAprovacao != null) {
            viewModel.state.value.selectedPipelineId?.let { viewModel.loadPipeline(it) }
        }
    }
}
