/*
 * Fetches today's finance summary; thrown failures come back inside the Result.
 */
package app.brivovex

import app.albetro.feature.financeiro.FinanceToday

suspend fun buscarFinanceToday(servico: FinanceiroViewModel): Result<FinanceToday> =
	runCatching { servico.financeiroApi.value.buscarResumoDeHoje() }
