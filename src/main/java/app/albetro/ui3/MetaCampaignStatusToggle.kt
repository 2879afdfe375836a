/*
 * Flips a Meta Ads campaign between ACTIVE and PAUSED through the API while tracking its id in the
 * state's togglingMeta set. The id is added before the request and removed on every outcome. On
 * success the campaign's status is rewritten in the loaded list, on failure a metaError message is
 * stored, and on cancellation the id is removed and the exception is rethrown.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.MetaAdsCampaign
import app.albetro.feature.marketing.MetaAdsStatusBody
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class MetaCampaignStatusToggle(
    private val viewModel: MarketingViewModel2,
    private val campaign: MetaAdsCampaign,
) {
    suspend fun run() {
        val state = viewModel.stateFlow
        state.value = state.value.copy(
            togglingMeta = state.value.togglingMeta + campaign.id,
        )
        // An active campaign gets paused; any other status gets activated.
        val newStatus = if (campaign.status?.uppercase(Locale.ROOT) == "ACTIVE") "PAUSED" else "ACTIVE"

        val error = runCatching {
            ApiClient.marketing.updateMetaCampaignStatus(
                campaign.id,
                MetaAdsStatusBody(newStatus),
            )
        }.exceptionOrNull()
        // This is rethrown so the coroutine's cancellation still propagates instead of being shown
        // as an error.
        if (error is CancellationException) {
            state.value = state.value.copy(togglingMeta = state.value.togglingMeta - campaign.id)
            throw error
        }
        if (error == null) {
            // A null campaign list stays null, and only the matching id changes.
            state.value = state.value.copy(
                metaCampaigns = state.value.metaCampaigns?.map { c ->
                    if (c.id == campaign.id) c.copy(status = newStatus) else c
                },
                togglingMeta = state.value.togglingMeta - campaign.id,
            )
        } else {
            val message = PorQueFalhou.descrever(error, "alterar o status do anúncio")
            state.value = state.value.copy(
                metaError = message,
                togglingMeta = state.value.togglingMeta - campaign.id,
            )
        }

    }
}
