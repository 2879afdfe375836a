/*
 * Fetches the ResumoFinanceiro; exceptions are caught and returned as a failed Result.
 */
package app.brivovex

import app.albetro.feature.financeiro.ResumoFinanceiro

suspend fun buscarResumoFinanceiro(servico: FinanceiroViewModel): Result<ResumoFinanceiro> =
	runCatching { servico.financeiroApi.value.buscarResumo() }
