package app.brivovex

// The finance overview's jobs that FinanceiroViewModel starts (its load, and the approvals its screen
// asks for), written from FinanceiroSections.kt; CarregarResumoFinanceiro.kt is another version's load
// over another state and API, and stays out:
// the day's figures from api/finance/today with the Guardião's summary, one payment document or a
// batch approved.

import androidx.lifecycle.viewModelScope
import app.albetro.feature.financeiro.CorpoDaAprovacao
import app.albetro.feature.financeiro.CorpoDoLote
import app.albetro.feature.financeiro.ProntoParaAprovar
import financeui.Aviso
import financeui.GuardiaoUiState
import kotlinx.coroutines.launch
import retrofit2.HttpException

object FinanceiroJobs {
    @JvmStatic
    fun carregar(vm: FinanceiroViewModel) {
        vm.state.value = vm.state.value.let { it.copy(carregando = it.today == null, atualizando = it.today != null) }
        vm.viewModelScope.launch {
            try {
                val today = vm.financeiroApi.value.buscarResumoDeHoje()
                vm.state.value = vm.state.value.copy(
                    today = today, carregando = false, atualizando = false, erro = null, semPermissao = false,
                    loteAprovados = null, loteErro = null, loteRecusados = emptyList(), aviso = null,
                )
                // The Guardião card: its summary and the payouts matched, both over 12 months; a
                // failure leaves the card as it was.
                val api = vm.financeiroApi.value
                val resumo = runCatching { api.buscarResumoGuardiao(12) }.getOrNull()
                if (resumo != null) {
                    vm.state.value = vm.state.value.copy(guardiao = GuardiaoUiState(resumo, buscarGuardiaoSaques(vm).getOrNull()?.totals))
                }
            } catch (e: Throwable) {
                vm.state.value = vm.state.value.copy(
                    carregando = false, atualizando = false,
                    semPermissao = e is HttpException && e.code() == 403,
                    erro = "Não foi possível carregar o Financeiro: " + (e.message ?: e.javaClass.simpleName),
                )
            }
        }
    }

    @JvmStatic
    fun aprovar(vm: FinanceiroViewModel, item: ProntoParaAprovar) {
        vm.state.value = vm.state.value.copy(aprovandoId = item.id)
        vm.viewModelScope.launch {
            try {
                val resposta = vm.financeiroApi.value.aprovarDocumento(item.id, CorpoDaAprovacao())
                val texto = when {
                    resposta.awaitingSecondApproval -> "Aguarda a segunda assinatura."
                    resposta.awaitingApproval -> "O pedido foi para quem aprova."
                    else -> "Pagamento para " + (item.beneficiaryName ?: "#" + item.id) + " aprovado."
                }
                vm.state.value = vm.state.value.copy(aprovandoId = null, aviso = Aviso("Pagamento aprovado", texto))
                lerDeNovo(vm)
            } catch (e: Throwable) {
                vm.state.value = vm.state.value.copy(aprovandoId = null, loteErro = "Não foi possível aprovar: " + (e.message ?: ""))
            }
        }
    }

    @JvmStatic
    fun aprovarLote(vm: FinanceiroViewModel, ids: Set<Long>) {
        vm.state.value = vm.state.value.copy(aprovandoLote = true)
        vm.viewModelScope.launch {
            try {
                val resposta = vm.financeiroApi.value.aprovarLote(CorpoDoLote(ids.toList()))
                vm.state.value = vm.state.value.copy(
                    aprovandoLote = false,
                    loteAprovados = resposta.results.filter { it.outcome == "approved" }.map { it.id },
                    loteRecusados = resposta.results.filter { it.outcome == "refused" },
                    loteErro = null,
                )
                lerDeNovo(vm)
            } catch (e: Throwable) {
                vm.state.value = vm.state.value.copy(aprovandoLote = false, loteErro = "Não foi possível aprovar o lote: " + (e.message ?: ""))
            }
        }
    }

    /** After an approval: the day's figures again, the approval's result kept on screen. */
    private suspend fun lerDeNovo(vm: FinanceiroViewModel) {
        val today = runCatching { vm.financeiroApi.value.buscarResumoDeHoje() }.getOrNull() ?: return
        vm.state.value = vm.state.value.copy(today = today)
    }
}
