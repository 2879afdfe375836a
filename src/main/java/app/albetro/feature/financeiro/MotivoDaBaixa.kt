/*
 * Plain data holder for two optional texts, reason and error, both defaulting to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotivoDaBaixa(
    val reason: String? = null,
    val error: String? = null,
)
