/*
 * Moshi JSON model: a provider string defaulting empty, optional lastIngestAt.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FonteDeLedger(
    val provider: String = "",
    val lastIngestAt: String? = null,
)
