/*
 * Flips an ad between ACTIVE and PAUSED on the server, keeping its id in togglingMeta while the
 * call runs and changing only that ad locally on success.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.MetaAdsCampaign
import app.albetro.feature.marketing.MetaAdsStatusBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pausa ou reativa um anúncio capturando o próprio `campaign` da linha.
 */
internal suspend fun MarketingViewModel2.toggleCampaignStatus(campaign: MetaAdsCampaign) {
  draft.value = draft.value.copy(togglingMeta = draft.value.togglingMeta + campaign.id)
  // A null or non-ACTIVE status maps to ACTIVE; uppercasing makes "active" count as ACTIVE.
  val next = if (campaign.status?.uppercase() == "ACTIVE") "PAUSED" else "ACTIVE"
  try {
    ApiClient.marketing.updateCampaignStatus(campaign.id, MetaAdsStatusBody(next))
  } catch (e: CancellationException) {
    // Cancellation also clears the in-progress mark, then is rethrown so the coroutine still ends.
    draft.value = draft.value.copy(togglingMeta = draft.value.togglingMeta - campaign.id)
    throw e
  } catch (e: Throwable) {
    // Other failures record a readable error and drop the mark without touching the list.
    draft.value = draft.value.copy(
      metaError = PorQueFalhou.descrever(e, "alterar o status do anúncio"),
      togglingMeta = draft.value.togglingMeta - campaign.id,
    )
    return
  }
  // Troca o anúncio pelo mesmo id com o status novo, preservando o resto.
  val updated = draft.value.metaCampaigns?.map { if (it.id == campaign.id) it.copy(status = next) else it }
  draft.value = draft.value.copy(
    metaCampaigns = updated,
    togglingMeta = draft.value.togglingMeta - campaign.id,
  )
}
