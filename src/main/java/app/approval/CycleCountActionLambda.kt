/*
 * Runs one action on the view model's single state flow, chosen by curParam. Each branch reads the
 * current state value, checks its guards and writes back a copy that changes only the needed
 * fields. The submit and balance branches set isSubmitting before they launch their coroutine in
 * viewModelScope, so a repeated call sees the flag and does nothing. Any curParam outside 0–3
 * falls into the warehouse-item load.
 */
package app.approval

import androidx.lifecycle.viewModelScope
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.ui4.CycleCountSupport
import kotlinx.coroutines.launch

/**
 * Ações da tela de contagem: limpar a mensagem, enviar a contagem, aplicar o saldo,
 * consultar a aprovação e carregar os itens do galpão que ainda não estão na lista.
 */
internal class CycleCountActionLambda(private val viewModel: CycleCountViewModel, private val curParam: Int) : Function0<Unit> {
    override fun invoke() {
        when (curParam) {
            0 -> {
                val stateFlow = viewModel.stateFlow
                // Only submitMessage changes; every other field is carried over by copy.
                stateFlow.value = stateFlow.value.copy(submitMessage = null)
            }
            1 -> {
                val s = viewModel.stateFlow.value
                // The guard needs the count door open and no submit running; with a null count
                // nothing is written, so isSubmitting is not left set.
                if (s.isCountDoorOpen && !s.isSubmitting) {
                    val count: WmsCycleCount? = s.count
                    if (count != null) {
                        viewModel.stateFlow.value = s.copy(isSubmitting = true)
                        viewModel.viewModelScope.launch(block = SaveCycleCountLambda(viewModel, count, null))
                    }
                }
            }
            2 -> {
                val s = viewModel.stateFlow.value
                if (s.isBalanceDoorOpen && !s.isSubmitting) {
                    val count: WmsCycleCount? = s.count
                    if (count != null) {
                        // Unlike the count submit, this also clears any earlier errorMessage, and
                        // the pre-update snapshot s goes to the continuation.
                        viewModel.stateFlow.value = s.copy(isSubmitting = true, errorMessage = null)
                        viewModel.viewModelScope.launch(block = ApplyBalanceContinuation(viewModel, count, s, null))
                    }
                }
            }
            3 -> {
                val count = viewModel.stateFlow.value.count
                // Só consulta a aprovação se nenhuma consulta estiver em andamento.
                if (count != null && CycleCountSupport.isPendingApproval(count.status) && viewModel.stateFlow.value.approval !is PipelineApi) {
                    viewModel.viewModelScope.launch(block = FetchApprovalStatusLambda(viewModel, count, null))
                }
            }
            else -> {
                val s = viewModel.stateFlow.value
                if (s.isCountDoorOpen) {
                    val inv = s.inventory
                    if (inv.isEmpty()) {
                        // An empty inventory gets a different message depending on stockAvailable:
                        // true means the warehouse has no stock, and false means the stock did not
                        // load.
                        val motivo = if (s.stockAvailable) "Este galpão não tem nenhum saldo de estoque para contar." else "O estoque do galpão não carregou — puxe pra atualizar e tente de novo."
                        viewModel.stateFlow.value = s.copy(submitMessage = motivo)
                    } else {
                        val jaNaLista = s.pendingItems
                        val fora = CycleCountSupport.missingItems(inv, jaNaLista, null)
                        if (fora.isEmpty()) {
                            viewModel.stateFlow.value = s.copy(submitMessage = "Todos os produtos do galpão já estão na contagem.", selection = null)
                        } else {
                            // Missing items go before the ones already listed, so pending [A] with
                            // missing [B, C] gives [B, C, A]; selection is cleared in both
                            // outcomes.
                            viewModel.stateFlow.value = s.copy(pendingItems = fora + jaNaLista, selection = null)
                        }
                    }
                }
            }
        }
    }
}
