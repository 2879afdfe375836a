/*
 * Holds a site's SEO health score, status, optional breakdown and recommendations. subScores
 * collects the breakdown's non-null sub-scores and yields an empty list when breakdown is null.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorefrontSeoHealth(
    val siteId: Int = 0,
    val score: Int = 0,
    val status: String = "",
    val breakdown: SeoBreakdown? = null,
    val recommendations: List<SeoRecommendation> = emptyList(),
    val computedAt: String? = null
) {
    /** The breakdown's sub-scores that the server gave, in its order. */
    val subScores: List<SeoSubScore>
        get() = breakdown?.run { listOfNotNull(performance, coverage, schemas, httpHealth, seoTechnical) }.orEmpty()
}
