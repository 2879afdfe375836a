/*
 * Sends, pauses or resumes one marketing campaign through the API, depending on the action given
 * at construction, and then reloads the controller's data. On failure, it writes a described error
 * into the controller's state before the same reload, so the data is reloaded after every outcome
 * except cancellation, which is rethrown.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CampaignStatusBody
import app.albetro.feature.marketing.MarketingCampaign
import kotlin.coroutines.cancellation.CancellationException

private class CampaignStatusAction(
    private val action: CampaignAction,
    private val controller: MarketingViewModel2,
    private val campaign: MarketingCampaign,
) {
    suspend operator fun invoke() {
        val result = runCatching {
            when (action) {
                CampaignAction.Send -> ApiClient.marketing.sendCampaign(campaign.id.toInt())
                // Pause and Resume use one endpoint and differ only in the status string sent in
                // the body.
                CampaignAction.Pause -> ApiClient.marketing.updateCampaignStatus(
                    campaign.id.toInt(), CampaignStatusBody("paused"),
                )
                CampaignAction.Resume -> ApiClient.marketing.updateCampaignStatus(
                    campaign.id.toInt(), CampaignStatusBody("active"),
                )
            }
        }
        // The id conversion runs inside runCatching too, so if it throws, that also takes the
        // failure path.
        result.fold(
            onSuccess = { controller.loadData() },
            onFailure = { e ->
                if (e is CancellationException) throw e
                controller.stateFlow.value = controller.stateFlow.value.copy(
                    campaignsError = PorQueFalhou.descrever(e, when (action) {
                        CampaignAction.Send -> "enviar a campanha"
                        CampaignAction.Pause -> "pausar a campanha"
                        CampaignAction.Resume -> "retomar a campanha"
                    }),
                )
                controller.loadData()
            },
        )
    }
}
