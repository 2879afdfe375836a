/*
 * Holds the finance payload read and written by FinanceTodayJsonAdapter; every property has a
 * default, so absent keys become default-constructed objects, an empty list or null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinanceToday(
    val payments: PagamentosDoHoje = PagamentosDoHoje(),
    val titulos: TitulosAPagar? = null,
    val receber: TitulosAReceber? = null,
    val moneyMissing: List<DinheiroQueNaoCaiu> = emptyList(),
    val suggestions: Sugestoes = Sugestoes(),
    val sourceStaleHours: Int? = null,
    val sources: Fontes = Fontes(),
    val cashflow: Cashflow? = null,
    val caixa: CaixaDoHoje? = null,
    val setup: SetupDoFinanceiro? = null,
)
