/*
 * Holds a decoded outcome: a success flag, an ad name and error text.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaAdsUtmFixResult(
    val ok: Boolean? = null,
    val adName: String? = null,
    val error: String? = null,
)
