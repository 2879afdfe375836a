/*
 * Input naming a required url and an optional list of product refs.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerRecentInput(
    val url: String,
    val products: List<BannerRecentProductRef>? = null,
)
