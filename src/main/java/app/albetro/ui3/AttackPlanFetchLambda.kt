package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.AttackPlanResp
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the attack plan from the strategy API. Any failure, including one thrown
 * while reading the response, comes back as a failed [Result] instead of being rethrown.
 */
class AttackPlanFetchLambda(
    val viewModel: AmbassadorViewModel
) : suspend (CoroutineScope) -> Result<AttackPlanResp> {

    /**
     * Reading ApiClient.strategy sits inside runCatching too, so a failure there also returns as a
     * failed Result.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<AttackPlanResp> =
        runCatching {
            val strategy = ApiClient.strategy
            strategy.getAttackPlan()
        }
}
