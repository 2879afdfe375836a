/*
 * Groups five optional sub-scores of an SEO breakdown, each null when absent from the JSON.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeoBreakdown(
    val performance: SeoSubScore? = null,
    val coverage: SeoSubScore? = null,
    val schemas: SeoSubScore? = null,
    val httpHealth: SeoSubScore? = null,
    val seoTechnical: SeoSubScore? = null,
)
