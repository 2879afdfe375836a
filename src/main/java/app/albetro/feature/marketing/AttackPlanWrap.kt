/*
 * Plan wrapper holding an id, an overall score, the plan content and a generation-time string;
 * every field defaults to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttackPlanWrap(
    val id: Int? = null,
    @Json(name = "overall_score") val overallScore: Double? = null,
    val plan: AttackPlanData? = null,
    @Json(name = "generated_at") val generatedAt: String? = null,
)
