/*
 * A required key string with optional label, score, status, summary and actions, all defaulting to
 * null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiagDimension(
    val key: String,
    val label: String? = null,
    val score: Double? = null,
    val status: String? = null,
    val summary: String? = null,
    val actions: List<String>? = null,
)
