/*
 * Sends an approve or reject decision for one request and records the outcome in PostoViewModel: a
 * decision confirmed by the backend, one it did not confirm, or an error text.
 */
package app.albetro.callbacks

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.requisicao.CorpoDaDecisao
import kotlin.coroutines.cancellation.CancellationException

/**
 * Envia a decisão ([acao] = "aprovar" ou "recusar") e fixa o desfecho na tela.
 */
internal class EnviarDecisaoRequisicao {
    @Suppress("unused")
    suspend fun invoke(acao: String, viewModel: PostoViewModel, estadoDaTela: EstadoDaRequisicao, requisicaoId: Long) {
        // Only a rejection carries a reason, trimmed; for example "  sem estoque " is sent as "sem
        // estoque". Any other acao sends null.
        val observacao = if (acao == "recusar") estadoDaTela.motivoDaRecusa.trim() else null
        val corpo = CorpoDaDecisao(acao, observacao)
        // Any acao other than "aprovar" is expected to come back as "recusada". A failure produces
        // no reload.
        runCatching { viewModel.api.decidir(requisicaoId, corpo) }.fold(
            onSuccess = { decisao ->
                // Só fixa o desfecho se o backend gravou o status pedido.
                val status = if (acao == "aprovar") "aprovada" else "recusada"
                if (decisao.status == status) {
                    // Label falls back from the response, to the request on screen, to an empty
                    // string.
                    val rotuloTela = decisao.rotulo ?: estadoDaTela.requisicao?.rotulo ?: ""
                    viewModel.atualizar { it.copy(decisao = decisao, rotuloDaDecisao = rotuloTela) }
                } else {
                    // For example, "aprovar" answered with status "pendente" lands here, and
                    // decisao keeps its previous value. Both branches then reload.
                    viewModel.atualizar { it.copy(decisaoNaoConfirmada = decisao) }
                }
                viewModel.recarregar()
            },
            onFailure = { e ->
                if (e is CancellationException) throw e
                viewModel.atualizar { it.copy(erroDaDecisao = PorQueFalhou.descrever(e, acao)) }
            },
        )
    }
}
