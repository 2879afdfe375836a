/*
 * Fetches GuardiaoResumo via buscarResumoGuardiao(12), wrapping thrown failures in the Result.
 */
package app.brivovex

import app.albetro.feature.financeiro.GuardiaoResumo

suspend fun buscarGuardiaoResumo(servico: FinanceiroViewModel): Result<GuardiaoResumo> =
	runCatching { servico.financeiroApi.value.buscarResumoGuardiao(12) }
