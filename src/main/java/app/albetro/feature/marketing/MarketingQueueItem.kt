/*
 * Holds one marketing queue entry read from JSON, where every field except id defaults to empty
 * text or null. The getters recompute on each access instead of storing results. actionLabel first
 * checks the action through MarketingActionMapper, and only then maps its type to a fixed
 * Portuguese button label.
 */
package app.albetro.feature.marketing

import app.albetro.ui3.MarketingActionMapper
import com.squareup.moshi.JsonClass

/** Item da fila de marketing. */
@JsonClass(generateAdapter = true)
data class MarketingQueueItem(
    val id: String,
    val source: String = "",
    val severity: String = "",
    val title: String = "",
    val why: String = "",
    val action: MarketingQueueAction? = null,
    val preview: MarketingQueuePreview? = null,
) {
    /**
     * Exact, case-sensitive match, so "High" or an empty severity gives false.
     */
    val isHigh: Boolean get() = severity == "high"
    val sourceLabel: String get() = MarketingActionMapper.sourceLabel(source)
    // só há rótulo para ação com tipo preenchido e mapeamento válido; tipo desconhecido → null
    val actionLabel: String? get() = action?.let {
        if (it.type.isEmpty() || MarketingActionMapper.toMarketingAction(it, "") == null) null else it
    }?.let {
        // A type can pass the mapper check and still land in else, giving null; google_status and
        // autopilot_apply share the label "Aplicar".
        when (it.type) {
            "activate_chain"     -> "Ativar campanha e conjuntos"
            "scale_budget"       -> "Escalar +20%"
            "pause_campaign"     -> "Pausar"
            "open_meta"          -> "Abrir no Meta"
            "utm_fix"            -> "Corrigir tracking"
            "open_landings"      -> "Revisar e aprovar"
            "open_performance"   -> "Ver em Desempenho"
            "open_automation"    -> "Abrir Automação"
            "google_status"      -> "Aplicar"
            "autopilot_apply"    -> "Aplicar"
            "google_protecao"    -> "Aplicar no Google"
            "google_utm_fix"     -> "Ativar rastreamento"
            else                 -> null
        }
    }
}
