/*
 * Undoes a reconciliation match through the finance API and builds the notice shown afterwards.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.CorpoDoDesfazer

internal suspend fun desfazerLancamento(estado: FinanceViewModel, lancamentoId: Long): String {
    val resultado = ApiClient.financeiro.unmatch(lancamentoId, CorpoDoDesfazer())
    val linhas = buildList {
        add("O lançamento voltou para a fila de conciliação.")
        // Batch rows are reported only when more than one was undone, and divergences only when at
        // least one reopened. The divergence wording is singular exactly at 1.
        resultado.matchesUndone?.takeIf { it > 1 }?.let { add("${it.inteiro()} linhas do lote desfeitas juntas.") }
        resultado.divergencesReopened?.takeIf { it > 0 }?.let {
            add("${it.inteiro()} ${if (it == 1) "divergência reaberta" else "divergências reabertas"}.")
        }
    }
    return linhas.joinToString(" ")
}
