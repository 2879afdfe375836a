package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException as n_2

/**
 * Lê o resumo uma vez, em quatro leituras paralelas. Cada leitura toma o próprio caminho:
 * falhar o resumo do dia não apaga as contas, e o 403 do Guardião não derruba o saldo.
 *
 * O que não carregou aparece na tela com o diagnóstico do `PorQueFalhou`. `semPermissao`
 * vem do 403 no `today`; no Guardião o 403 vira `Sem`, e as outras falhas, `Indisponivel`.
 */
internal suspend fun FinanceiroViewModel.carregarResumoFinanceiro() {
    coroutineScope {
        // loading is set only on the first load, when there is no today yet. Later calls set
        // refreshing instead, so the old figures stay on screen.
        _uiState.value = _uiState.value.copy(
            loading = _uiState.value.today == null,
            refreshing = _uiState.value.today != null,
            error = null,
        )

        val todayDeferred = async { runCatching { ApiClient.financeiro.today() } }
        // Failures of resumo and saques become null and show no error. With a null resumo the
        // previous coverage stays as it was.
        val resumoDeferred = async { runCatching { ApiClient.financeiro.resumo() }.getOrNull() }
        val guardianDeferred = async {
            runCatching { ApiClient.financeiro.guardianSummary() }
        }
        val saquesDeferred = async { runCatching { ApiClient.financeiro.accountPayouts() }.getOrNull() }

        val todayResult = todayDeferred.await()
        todayResult
            .onSuccess {
                _uiState.value = _uiState.value.copy(
                    today = it, error = null, semPermissao = false,
                )
            }
            .onFailure {
                _uiState.value = _uiState.value.copy(
                    error = PorQueFalhou.descrever(it, "carregar o resumo do Financeiro"),
                    semPermissao = (it as? n_2)?.code() == 403,
                )
            }

        // Sem contas na moeda da org, a cobertura fica nula.
        resumoDeferred.await()?.accounts?.let { contas ->
            val naMoeda = contas.filter { it.naMoedaDaOrg != false }
            // Only accounts with naMoedaDaOrg explicitly false are left out; null counts as the
            // org's currency. Example: 3 accounts, one false, one with a null balance, gives
            // conhecidos 1 and total 2.
            _uiState.value = _uiState.value.copy(
                coverage = naMoeda.takeIf { it.isNotEmpty() }?.let { na ->
                    BalanceCoverage(
                        conhecidos = na.count { it.currentBalanceCents != null },
                        total = na.size,
                    )
                },
            )
        }

        // loading and refreshing are cleared only here, once the Guardião read settles, whether
        // today succeeded or not.
        val guardianResult = guardianDeferred.await()
        // O estado é lido antes de esperar pelos saques.
        val atual = _uiState.value
        guardianResult
            .onSuccess { resumo ->
                _uiState.value = atual.copy(
                    loading = false,
                    refreshing = false,
                    guardian = Pronto(
                        resumo = resumo,
                        saques = saquesDeferred.await()?.totals,
                    ),
                )
            }
            .onFailure {
                val estado = if ((it as? n_2)?.code() == 403) Sem
                else Indisponivel(PorQueFalhou.descrever(it, "conferir as cobranças"))
                _uiState.value = atual.copy(loading = false, refreshing = false, guardian = estado)
            }
    }
}
