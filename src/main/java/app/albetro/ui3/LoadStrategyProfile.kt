/*
 * Fetches the strategy profile through ApiClient, wrapping either the value or any thrown error in
 * a Result instead of throwing.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.StrategyProfile

suspend fun loadStrategyProfile(viewModel: AmbassadorViewModel): Result<StrategyProfile> =
    try {
        Result.success(ApiClient.strategy.getStrategyProfile())
    } catch (e: Throwable) {
        Result.failure(e)
    }
