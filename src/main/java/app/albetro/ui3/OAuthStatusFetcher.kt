/*
 * Fetches the Meta OAuth status and returns any thrown failure inside a Result instead of letting
 * it propagate.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.AttrMetaOAuthStatus
import kotlinx.coroutines.CoroutineScope

internal class OAuthStatusFetcher(private val viewModel: AttributionViewModel) {
    suspend operator fun CoroutineScope.invoke(): Result<AttrMetaOAuthStatus> {
        return runCatching { viewModel.attributionApi().getMetaOAuthStatus() }
    }
}
