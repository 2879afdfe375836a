/*
 * Fetches the Meta OAuth status through the owner's API and returns any thrown exception as a
 * failed Result.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.AttrMetaOAuthStatus

class FetchMetaOAuthStatus(
    private val owner: AttributionViewModel
) {
    suspend operator fun invoke(): Result<AttrMetaOAuthStatus> =
        runCatching { owner.api().metaOAuthStatus() }
}
