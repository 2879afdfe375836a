package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass
import formatting.toDisplayString
import app.albetro.ui3.MarketingQueueProposal

/**
 * Action da fila de marketing. Só [type] é obrigatório; os demais campos são opcionais.
 */
@JsonClass(generateAdapter = true)
data class MarketingQueueAction(
    val type: String,
    val campaignId: String? = null,
    val campaignIds: List<String>? = null,
    val adIds: List<String>? = null,
    val url: String? = null,
    /** JSON opaco da proposta (action/adId/campaignId/…). */
    val proposal: Map<String, Any?>? = null,
    val suggestionRef: String? = null,
) {
    /**
     * A proposta montada a partir de `action`, `adId` e `campaignId` de [proposal], ou
     * `null` quando não há [proposal]. Sem backing field.
     */
    val propostaDoPiloto: MarketingQueueProposal?
        get() = proposal?.let {
            // Each key is looked up on its own. A key missing from proposal passes null to
            // toDisplayString. A new object is built on every read of this property.
            MarketingQueueProposal(
                action = it["action"].toDisplayString(),
                adId = it["adId"].toDisplayString(),
                campaignId = it["campaignId"].toDisplayString(),
            )
        }
}
