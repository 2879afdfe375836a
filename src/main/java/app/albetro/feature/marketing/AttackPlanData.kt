/*
 * Moshi-serializable plan record; two properties map from snake_case JSON keys through @Json, and
 * the two list properties hold PlanMeta and PlanPilar items.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttackPlanData(
    @Json(name = "big_idea") val bigIdea: String? = null,
    val resumo: String? = null,
    @Json(name = "foco_do_mes") val focoDoMes: String? = null,
    val metas: List<PlanMeta>? = null,
    val pilares: List<PlanPilar>? = null,
)
