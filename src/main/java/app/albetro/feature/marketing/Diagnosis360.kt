/*
 * Nullable score, generatedAt string and DiagDimension list, each defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Diagnosis360(
    val overallScore: Double? = null,
    val generatedAt: String? = null,
    val dimensions: List<DiagDimension>? = null,
)
