/*
 * Moshi JSON model: a provider string defaulting empty, optional lastFetchAt.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FonteDeParcelas(
    val provider: String = "",
    val lastFetchAt: String? = null,
)
