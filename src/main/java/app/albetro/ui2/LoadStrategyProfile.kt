/*
 * Fetches the strategy profile from the shared API client and returns any thrown exception as a
 * failed Result.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.StrategyProfile

class LoadStrategyProfile(
    private val owner: StrategyHolder
) {
    suspend operator fun invoke(): Result<StrategyProfile> =
        runCatching { ApiClient.strategy.fetchProfile() }
}
