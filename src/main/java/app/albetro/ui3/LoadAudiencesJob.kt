package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.AudienceSegmentBody

/**
 * Envia o segmento de audiência informado ao serviço de audiências da API.
 */
class LoadAudiencesJob(val source: CampaignViewModel, val segmentName: String) : suspend () -> Unit {
    /**
     * The audiences client is fetched on every run. Exceptions from syncAudience propagate to the
     * caller.
     */
    override suspend fun invoke() {
        val api = ApiClient.audiences
        val refreshBody = AudienceSegmentBody(segmentName)
        api.syncAudience(refreshBody)
    }
}
