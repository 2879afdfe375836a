/*
 * Holds the campaign list response. Every field is optional, so any subset of keys decodes.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaAdsCampaignsResponse(
    val success: Boolean? = null,
    val campaigns: List<MetaAdsCampaign>? = null,
    val error: String? = null,
    val retrato: RetratoDaMesa? = null,
)
