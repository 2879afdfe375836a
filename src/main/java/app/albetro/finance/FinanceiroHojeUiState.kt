/*
 * Immutable snapshot of the finance-today screen: data, loading and error flags, cash coverage,
 * approval in progress and last batch results.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.FinanceToday

data class FinanceiroHojeUiState(val today: FinanceToday?, val carregando: Boolean, val atualizando: Boolean, val erro: String?, val semPermissao: Boolean, val cobertura: BalanceCoverage?, val guardiao: Availability, val janela: PeriodoCaixa, val aprovandoId: Long?, val loteEmVoo: Boolean, val resultadoDoGesto: Phrase?, val relatorioDoLote: List<*>?, val recusadosDoLote: List<*>, val erroDoGesto: String?)
