package app.albetro.ui3

import app.albetro.feature.marketing.MarketingQueueAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import app.albetro.ui3.AbrirUrl as OpenUrlAction
import app.albetro.ui3.AtivarCadeia as ActivateCadence
import app.albetro.ui3.CorrigirUtm as UtmFixAction
import app.albetro.ui3.CorrigirUtmGoogle as GoogleUtmFixAction
import app.albetro.ui3.EscalarOrcamento as EscalateBudget

/**
 * Mappers for marketing queue actions and their sources.
 */
internal object MarketingActionMapper {

    /** Moshi adapter for a free-form JSON object. */
    val mapAdapter: JsonAdapter<Map<String, Any>> =
        android.gov.nist.javax.sip.clientauthutils.a_2.g()
            .adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /**
     * Resolves a [MarketingQueueAction] into the client-side [MarketingAction] the UI executes.
     * An action with no mappable signal returns null.
     */
    fun toMarketingAction(acao: MarketingQueueAction, titulo: String): MarketingAction? {
        // Only a known [type] maps; an absent or unknown type yields no action.
        return when (acao.type) {
            "open_automation" -> InternalRoute("/marketing/automacao")
            // Pause a campaign; the suggestion ref is passed only when the backend sent a non-blank one.
            "pause_campaign" ->
                acao.campaignId?.takeIf { it.isNotEmpty() }?.let {
                    PauseCampaign(it, suggestionOf(acao.suggestionRef))
                }
            "activate_chain" ->
                acao.campaignId?.takeIf { it.isNotEmpty() }?.let { ActivateCadence(it) }
            "google_protecao" ->
                acao.proposal?.takeIf { it.isNotEmpty() }?.let { GoogleProtection(it) }
            // A title starting with "Ativar" enables the campaign; any other title disables it.
            "google_status" ->
                acao.campaignId?.takeIf { it.isNotEmpty() }?.let {
                    GoogleStatus(campaignId = it, activate = titulo.startsWith("Ativar"))
                }

            // Always produced; missing or empty campaign ids are passed as null.
            "google_utm_fix" -> GoogleUtmFixAction(acao.campaignIds?.takeIf { it.isNotEmpty() })

            "utm_fix" -> acao.adIds?.takeIf { it.isNotEmpty() }?.let { UtmFixAction(it) }

            // Landing CTA → landings page unless the backend sent its own URL.
            "open_landings" -> InternalRoute(acao.url ?: "/marketing/estudio?view=paginas")

            "open_performance" ->
                InternalRoute(acao.url ?: "/marketing/desempenho")

            // Applies the autopilot proposal as a single "action:id" key, with the campaign id standing in for a missing ad id.
            "autopilot_apply" -> {
                val proposta = acao.propostaDoPiloto
                val kind = proposta?.action
                val id = proposta?.adId ?: proposta?.campaignId
                // The proposal, its kind and one of the two ids must all be present, otherwise
                // there is no action. E.g. kind "x" with id "7" gives the single key "x:7".
                if (kind != null && id != null) AutopilotApply(listOf("$kind:$id")) else null
            }

            "scale_budget" ->
                acao.campaignId?.takeIf { it.isNotEmpty() }?.let {
                    // This follows the pause_campaign rules: it needs a non-empty campaign id, and
                    // a blank or missing suggestion ref is passed as null.
                    EscalateBudget(it, suggestionOf(acao.suggestionRef))
                }

            // Opens the URL the backend sent, when it is non-empty.
            "open_meta" ->
                acao.url?.takeIf { it.isNotEmpty() }?.let { OpenUrlAction(it) }

            else -> null
        }
    }

    /** The trimmed suggestion ref, or null when it is missing or blank. */
    private fun suggestionOf(ref: String?): String? = ref?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Reads a free-form JSON value as a number. Numbers convert directly and numeric strings are
     * parsed. Null, other types and unparsable strings yield null; e.g. 3 gives 3.0, "2.5" gives
     * 2.5 and "abc" gives null.
     */
    fun asDouble(o: Any?): Double? = when (o) {
        is Number -> o.toDouble()
        is String -> o.toDoubleOrNull()
        else -> null
    }

    /** Friendly action-source label; unknown sources are returned unchanged. */
    fun sourceLabel(source: String): String = when (source) {
        "meta" -> "Meta"
        "google" -> "Google"
        "landing" -> "Landing"
        "utm" -> "Tracking"
        "boom" -> "boom"
        "delivery" -> "Entrega"
        "autopilot" -> "Piloto"
        else -> source
    }

}
