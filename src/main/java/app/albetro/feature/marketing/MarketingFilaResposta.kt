/*
 * Models a response whose fields are all optional and default to null, so any subset of keys
 * parses; results holds MetaAdsUtmFixResult items.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingFilaResposta(
    val success: Boolean? = null,
    val ok: Boolean? = null,
    val error: String? = null,
    val fixed: Int? = null,
    val skipped: Int? = null,
    val results: List<MetaAdsUtmFixResult>? = null,
    val aplicado: String? = null
)
