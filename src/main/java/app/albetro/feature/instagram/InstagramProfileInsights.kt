/*
 * Profile insight data whose four properties all default to null, so any JSON key may be absent.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramProfileInsights(
    val overall: InstagramOverallMetrics? = null,
    val diagnosis: Map<String, Any?>? = null,
    val diagnosisGeneratedAt: String? = null,
    val diagnosisDisponivel: Boolean? = null,
)
