/*
 * Approves a single entry through ApprovalApi.executarComDesafio. Its callback sends idLancamento
 * and the phone challenge to ApiClient.financeiro.aprovarPagamento, wrapped in
 * ErrorUtils.invokeSafely. On success, the summarized result goes into mutableState and the data
 * is reloaded. Any Throwable sets an error instead. Both paths reset approvingId to null.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.promo.ErrorUtils
import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.RespostaDaAprovacao
import app.albetro.promo.ApprovalPresenter

/**
 * Aprova um pagamento.
 */
class AprovarPagamentoJob(
    private val idLancamento: Long,
    private val viewModel: FinanceViewModel2
) {

    suspend fun executar() {
        val state = viewModel.mutableState

        try {
            val respostaDaAprovacao: RespostaDaAprovacao = ApprovalApi.executarComDesafio(
                operation = "approve",
                id = idLancamento,
                apiService = viewModel.serviceLazy.value
            ) { celular: ChallengeDoCelular ->
                ErrorUtils.invokeSafely {
                    ApiClient.financeiro.aprovarPagamento(idLancamento, celular)
                }
            }
            // Aprovação concluída: limpa o item em aprovação, guarda o resultado e atualiza a lista
            state.value = state.value.copy(
                approvingId = null,
                approvalReport = ApprovalPresenter.summarizeApproval(respostaDaAprovacao)
            )
            viewModel.loadData()
        } catch (e: Throwable) {
            // Because loadData runs inside the try, its failure also lands here, after
            // approvalReport was already set.
            state.value = state.value.copy(
                error = ErrorUtils.describeError("aprovar o pagamento", e),
                approvingId = null
            )
        }
    }
}
