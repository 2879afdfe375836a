package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pilar do plano. As acoes vêm como JSON cru: podem ser objetos
 * estruturados ou texto puro. [acoesLegiveis] normaliza os dois em
 * [PlanAction].
 */
@JsonClass(generateAdapter = true)
data class PlanPilar(
    val pilar: String? = null,
    val objetivo: String? = null,
    val prioridade: String? = null,
    @Json(name = "acoes") val acoesBrutas: List<Any?>? = null,
) {
    /**
     * Recomputed on each read. Blank strings and entries that are neither string nor map are
     * dropped; missing map keys give null fields, and other values become text via toString.
     */
    val acoesLegiveis: List<PlanAction>
        get() = (acoesBrutas ?: emptyList()).mapNotNull { x ->
            when (x) {
                is String -> x.takeIf { it.isNotBlank() }?.let { PlanAction(acao = it) }
                is Map<*, *> -> PlanAction(
                    acao = x["acao"]?.toString(),
                    impacto = x["impacto"]?.toString(),
                    esforco = x["esforco"]?.toString(),
                    funil = x["funil"]?.toString(),
                )
                else -> null
            }
        }
}
