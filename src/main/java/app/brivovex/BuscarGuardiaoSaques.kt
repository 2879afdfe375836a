/*
 * Fetches GuardiaoSaques via buscarCoberturaDeSaques(12); thrown failures return as a failed
 * Result.
 */
package app.brivovex

import app.albetro.feature.financeiro.GuardiaoSaques

suspend fun buscarGuardiaoSaques(servico: FinanceiroViewModel): Result<GuardiaoSaques> =
	runCatching { servico.financeiroApi.value.buscarCoberturaDeSaques(12) }
