package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.CorpoDoLote
import app.albetro.ui4.ApprovalStateMapper
import app.albetro.ui4.callApi
import app.albetro.ui4.describeError

/**
 * Aprova de uma vez um conjunto de pagamentos pendentes com a confirmação no celular e
 * publica no estado o resultado do lote, com os itens recusados à parte.
 */
object ApproveBatchUseCase {
    /**
     * Em sucesso, grava os resultados do lote no estado e recarrega a tela; em qualquer
     * falha, grava a mensagem de erro no estado.
     */
    suspend operator fun invoke(
        viewModel: FinanceiroViewModel,
        endToEndIds: List<String>,
    ) {
        // Any failure, including a failed reload, ends up as the batch error.
        try {
            // No amount is bound to the challenge for a batch.
            val r = PaymentApprover.approvePayment(
                what = "approve",
                amount = null,
                client = viewModel.financeiroApi.value,
            ) { challenge -> callApi { ApiClient.financeiro.aprovarLote(CorpoDoLote(endToEndIds, challenge)) } }
            viewModel.state.value = viewModel.state.value.copy(
                confirming = false,
                batchCounts = ApprovalStateMapper.batchCounts(r),
                batchRejected = r.results.filter { it.outcome == "refused" },
            )
            viewModel.load()
        } catch (t: Throwable) {
            viewModel.state.value = viewModel.state.value.copy(
                confirming = false,
                batchError = describeError("aprovar o lote", t),
            )
        }
    }

}
