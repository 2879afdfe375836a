/*
 * Fetches payouts with argument 12, turning any thrown failure into a Result.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.GuardiaoSaques

internal suspend fun guardiaoSaques(
    service: FinanceApi,
): Result<GuardiaoSaques> = runCatching { service.getPayouts(12) }
