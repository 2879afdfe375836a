/*
 * Holds a risk score: overall is required, while the four sub-scores, factors and computedAt
 * default to null when absent.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSocioRiskScore(
    val overall: Int,
    val cadastral: Int? = null,
    val financial: Int? = null,
    val reputation: Int? = null,
    val social: Int? = null,
    val factors: DataSocioRiskFactors? = null,
    val computedAt: String? = null
)
