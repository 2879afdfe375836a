/*
 * Approves a batch of entry ids by running the approve operation through
 * ApprovalApi.executarComDesafio, whose callback sends the ids and the phone challenge via
 * enviarLoteComCelular. Either outcome resets approvingBatch in the view model's mutableState.
 * Success stores the batch report and the refused results. Failure stores an error message
 * instead.
 */
package app.albetro.finance

import app.albetro.promo.ErrorUtils
import app.albetro.promo.ApprovalPresenter
import app.albetro.feature.financeiro.RespostaDoLote

/**
 * Aprova um lote completo.
 */
class AprovarLoteJob(
    private val viewModel: FinanceViewModel2,
    private val ids: List<Long>
) {

    suspend fun executar() {
        val state = viewModel.mutableState

        try {
            val respostaDoLote: RespostaDoLote = ApprovalApi.executarComDesafio(
                operation = "approve",
                id = null,
                apiService = viewModel.serviceLazy.value
            ) { celular ->
                enviarLoteComCelular(viewModel, ids, celular)
            }

            val batchReport = ApprovalPresenter.countBatchOutcomes(respostaDoLote)
            state.value = state.value.copy(
                approvingBatch = false,
                batchReport = batchReport,
                batchRejected = respostaDoLote.results.filter { it.outcome == "refused" }
            )

            // If loadData throws, the catch below reports it as a batch approval error, even
            // though the state already holds the report.
            viewModel.loadData()

        } catch (e: Throwable) {
            state.value = state.value.copy(
                approvingBatch = false,
                error = ErrorUtils.describeError("aprovar o lote", e)
            )
        }
    }
}
