/*
 * Sends the selected deal ids to the bulk-trash endpoint and reports the outcome by writing into
 * the view model's mutable state. A 409 reply is handled first and ends the run, storing either a
 * ConfirmacaoDoLote or an error toast. Any other result goes through describeFailure and becomes a
 * toast, which may be an approval notice.
 */
package app.pipeline

import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.pipeline.BulkTrashRequest
import app.albetro.feature.pipeline.BulkTrashResponse

/** Ação: mandar vários negócios pra lixeira de uma vez (chamada em segundo plano). */
internal class BulkTrashDealsAction(
    private val viewModel: PipelineViewModel,
    private val dealIds: Set<Long>,
    private val confirmed: Boolean,
) {
    suspend fun run() {
        // When confirmed is false the flag is sent as null, not false, and any thrown exception is
        // captured in result instead of propagating.
        val result = runCatching { viewModel.pipelineApi().bulkTrashDeals(BulkTrashRequest(dealIds.toList(), if (confirmed) true else null), "1") }

        // 409: o servidor pode pedir confirmação explícita; sem esse pedido no corpo, vira mensagem de erro.
        result.getOrNull()?.let { response ->
            if (!response.isSuccessful && response.code() == 409) {
                val bodyJson = runCatching { response.errorBody()?.string() }.getOrNull()
                // An unreadable or unparsable body leaves m null, which selects the error toast
                // instead of a confirmation.
                @Suppress("UNCHECKED_CAST")
                val m = runCatching { com.squareup.moshi.Moshi.Builder().build().adapter(Map::class.java).fromJson(bodyJson ?: "") as? Map<String, Any?> }.getOrNull()
                val confirmation = if (m != null && m["requiresConfirmation"] == true) {
                    // If 3 ids were sent and the body has no count field, count is 3; a missing
                    // wonCount gives 0.
                    val count = (m["count"] as? Number)?.toInt() ?: dealIds.size
                    val wonCount = (m["wonCount"] as? Number)?.toInt() ?: 0
                    val msg = (m["message"] as? String)?.trim()?.takeIf { it.isNotEmpty() }
                        ?: "Você vai mover $count negócio(s) para a lixeira. Confirme para prosseguir."
                    ConfirmacaoDoLote(dealIds.toList(), msg, count, wonCount)
                } else null
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    confirmacaoDoLote = confirmation,
                    toast = if (confirmation == null) "Não foi possível excluir os ${dealIds.size} negócio(s). " + MensagemDoServidor.extrair(bodyJson, response.code()) else null,
                )
                // Deals reload even on this path, and return skips the generic toast below.
                viewModel.mutableState.value.selectedPipelineId?.let { viewModel.loadDeals(it) }
                return
            }
        }
        val error = viewModel.describeFailure(result, "excluir os ${dealIds.size} negócio(s)")
        // Only when describeFailure returns null can a body coded APROVACAO_PEDIDA swap in its
        // trimmed mensagem, or a default text if that is blank.
        val approvalNote = if (error == null) (result.getOrNull()?.body() as? BulkTrashResponse)
            ?.takeIf { it.code == "APROVACAO_PEDIDA" }
            ?.let { it.mensagem?.trim()?.takeIf { s -> s.isNotEmpty() }
                ?: "${dealIds.size} pedido(s) enviado(s) para aprovação — os negócios seguem aqui até um superior decidir." }
        else null
        val message = if (error == null) (approvalNote ?: "${dealIds.size} negócio(s) excluído(s)") else error
        viewModel.mutableState.value = viewModel.mutableState.value.copy(toast = message)
        // A plain success does not reload; errors and pending approvals do.
        if (error != null || approvalNote != null) viewModel.state.value.selectedPipelineId?.let { viewModel.loadDeals(it) }
    }

}
