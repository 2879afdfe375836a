/*
 * Response wrapper for active ads; every property is nullable and defaults to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingActiveAdsResponse(
    val success: Boolean? = null,
    val ads: List<MarketingActiveAd>? = null,
    val encerrados: Int? = null,
) {
    companion object
}
