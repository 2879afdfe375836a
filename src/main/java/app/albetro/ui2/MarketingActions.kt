package app.albetro.ui2

import android.gov.nist.javax.sip.address.ListHashHelper
import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.marketing.MarketingQueueAction
import com.squareup.moshi.Types

/**
 * Uma ação da Fila em linguagem de App. Mapeia cada `type` no fix nativo correspondente; tipo
 * desconhecido cai em `null` → sem botão.
 */
object MarketingActions {

   /** Origens (`source`) vindas do piloto automático. */
   val AUTOPILOT_SOURCES: Set<String> = setOf("autopilot")

    /**
     * Parses a body into a string-keyed map so parseCapBlock can read loosely typed fields.
     */
    private val mapAdapter = ListHashHelper.moshi().adapter<Map<String, Any?>>(
       Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
    )

   /**
    * Accepts JSON numbers or numeric strings, e.g. "120.5" becomes 120.5; anything else is null.
    */
   private fun Any?.asDoubleOrNull(): Double? =
        when (val v = this)
        {
            is Number -> v.toDouble()
            is String -> v.toDoubleOrNull()
            else -> null
        }

    /**
     * Converte a ação da Fila no [MarketingActionResult] correspondente a `type`. Types que precisam
     * de payload e não o têm viram `null`. Em `google_status`, um [titulo] que começa com "Ativar"
     * marca a ativação.
     */
    fun actionFromQueue(acao: MarketingQueueAction, titulo: String): MarketingActionResult? =
        when (acao.type)
        {
            "scale_budget" -> acao.campaignId?.takeIf { it.isNotEmpty() }?.let {
                // A suggestionRef that is blank after trimming is passed as null, not as an empty
                // string.
                ScaleBudget(it, acao.suggestionRef?.trim()?.takeIf { t -> t.isNotEmpty() })
            }
            "activate_chain" -> acao.campaignId?.takeIf { it.isNotEmpty() }
                ?.let(::ActivateChain)
            "pause_campaign" -> acao.campaignId?.takeIf { it.isNotEmpty() }?.let {
                PauseCampaign(it, acao.suggestionRef?.trim()?.takeIf { t -> t.isNotEmpty() })
            }
            "utm_fix" -> acao.adIds?.takeIf { it.isNotEmpty() }?.let(::UtmFix)
            "autopilot_apply" -> acao.propostaDoPiloto?.let { p ->
                // Chave `acao:alvo`, com alvo = adId ?: campaignId.
                val acao = p.action
                // adId wins over campaignId; e.g. action "pause" with adId "a1" gives key
                // "pause:a1".
                val alvo = p.adId ?: p.campaignId
                if (acao != null && alvo != null) AutopilotApply(listOf("$acao:$alvo")) else null
            }
            "google_protecao" -> acao.proposal?.takeIf { it.isNotEmpty() }?.let(::GoogleProtection)
            "google_status" -> acao.campaignId?.takeIf { it.isNotEmpty() }
                ?.let { GoogleStatus(it, verbo = titulo.startsWith("Ativar")) }
            "google_utm_fix" -> GoogleUtmFix(acao.campaignIds?.takeIf { it.isNotEmpty() })
            "open_meta" -> acao.url?.takeIf { it.isNotEmpty() }?.let(::OpenUrlAction)
            "open_performance" -> InternalRoute(acao.url ?: "/marketing/desempenho")
            "open_landings" -> InternalRoute(acao.url ?: "/marketing/estudio?view=paginas")
            "open_automation" -> InternalRoute("/marketing/automacao")
            else -> null
        }

    /**
     * Decide se uma resposta bloqueada é **recusa de teto** e a converte. Retorna `null` se o corpo
     * está ausente, é ilegível ou não traz `capBlocked: true`. Sem um `cap` numérico válido, monta-se
     * a recusa **sem** número. A frase exibida é sempre a do servidor, via `MensagemDoServidor.ler`.
     */
    fun parseCapBlock(body: String?): RecusaDeTeto? {
        if (body == null || body.isBlank()) return null
        // Invalid JSON and a null parse both return null instead of throwing.
        val root = runCatching { mapAdapter.fromJson(body) }.getOrNull() ?: return null
        // Only a boolean true counts; the string "true" does not.
        if (root["capBlocked"] != true) return null

        // frase do servidor; vazia quando ausente.
        val frase = MensagemDoServidor.ler(body)?.frase.orEmpty()
        // A cap that is missing or not an object still yields a refusal, without numbers.
        val cap = root["cap"] as? Map<String, Any?> ?: return RecusaDeTeto(null, frase)
        val running = cap["runningBrl"].asDoubleOrNull()
        val capBrl = cap["capBrl"].asDoubleOrNull()
        // A capBrl of zero or less is treated as no cap.
        if (running == null || capBrl == null || capBrl <= 0.0) return RecusaDeTeto(null, frase)

        return RecusaDeTeto(
            cap = BudgetCap(
                runningBrl = running,
                capBrl = capBrl,
                folgaBrl = cap["folgaBrl"].asDoubleOrNull() ?: 0.0,
                measured = cap["measured"] == true,
            ),
            fraseDoServidor = frase,
        )
    }

    /** Tradução do campo `source` em label de UX; origem desconhecida volta como veio. */
    internal fun sourceLabel(source: String): String = when (source) {
        "meta" -> "Meta"
        "google" -> "Google"
        "utm" -> "Tracking"
        "delivery" -> "Entrega"
        "landing" -> "Landing"
        "boom" -> "boom"
        "autopilot" -> "Piloto"
        else -> source
    }
}
