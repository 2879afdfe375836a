package app.brivovex

import app.albetro.finance.FormatadorFinanceiro

/*
 * Named by ReconciliationFormat.toBrazilianDate, its only caller (no file holds it): the day
 * of an ISO date-time in São Paulo, as yyyy-MM-dd, or null; finance's FormatadorFinanceiro holds that rule.
 */
object LoadMeuPontoContinuation {
    fun normalize(raw: String): String? = FormatadorFinanceiro.normalizarDataIso(raw)
}
