/*
 * Suspend lambda that asks the audiences API to create a lookalike from the given segment name.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.AudienceSegmentBody

class FetchAudiencesCoroutine(private val viewModel: CampaignViewModel, private val segmentName: String) : suspend () -> Unit {
    override suspend fun invoke() {
        ApiClient.audiences.createLookalike(AudienceSegmentBody(segmentName))
    }
}
