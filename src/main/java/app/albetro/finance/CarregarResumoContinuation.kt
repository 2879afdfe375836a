/*
 * Loads the finance summary by starting four requests at once inside one coroutine scope, then
 * applies each result to the shared state in a fixed order: today's figures, balance coverage,
 * then guardian status with payout totals. Only the guardian step clears loading and refreshing,
 * so the indicator stays on until that last result lands.
 */
package app.albetro.finance

import app.albetro.core.net.PorQueFalhou
import retrofit2.HttpException as ErroHttp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun FinanceViewModel.carregarResumo(): Unit = coroutineScope {
    val jaTinhaDados = state.value.today != null
    // A first load shows loading, while a reload with existing figures shows refreshing so the old
    // numbers stay visible.
    state.value = state.value.copy(loading = !jaTinhaDados, refreshing = jaTinhaDados, error = null)
    val today = async { loadToday(service) }
    val balance = async { loadResumo(service) }
    val guardian = async { loadGuardiao(service) }
    val payouts = async { guardiaoSaques(service) }

    today.await().fold(
        onSuccess = {
            state.value = state.value.copy(
                today = it, error = null, noPermission = false,
            )
        },
        onFailure = { erro ->
            state.value = state.value.copy(
                error = PorQueFalhou.descrever(erro, "carregar o resumo do Financeiro"),
                noPermission = (erro as? ErroHttp)?.code() == 403,
            )
        },
    )

    // A cobertura s\u00f3 considera as contas na moeda da organiza\u00e7\u00e3o;
    // uma falha ao carregar o resumo deixa o estado como est\u00e1.
    balance.await().getOrNull()?.accounts?.let { contas ->
        val naMoedaDaOrg = contas.filter { it.naMoedaDaOrg != false }
        state.value = state.value.copy(
            balanceCoverage = naMoedaDaOrg.takeIf { it.isNotEmpty() }?.let {
                BalanceCoverage(
                    informam = it.count { conta -> conta.currentBalanceCents != null },
                    total = it.size,
                )
            },
        )
    }

    // A failed payouts request only leaves payouts null and never turns the guardian into an
    // error.
    guardian.await().fold(
        onSuccess = {
            state.value = state.value.copy(
                loading = false, refreshing = false,
                guardian = ReadyState(guardian = it, payouts = payouts.await().getOrNull()?.totals),
            )
        },
        onFailure = { erro ->
            state.value = state.value.copy(
                loading = false, refreshing = false,
                guardian = if ((erro as? ErroHttp)?.code() == 403) {
                    SaveStep
                } else {
                    Unavailable(PorQueFalhou.descrever(erro, "conferir as cobran\u00e7as"))
                },
            )
        },
    )
}
