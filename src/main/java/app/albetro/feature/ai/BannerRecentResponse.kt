package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

/** Produtos e entradas recentes dos banners; os dois podem faltar. */
@JsonClass(generateAdapter = true)
data class BannerRecentResponse(
    val products: List<BannerRecentProductRef>? = null,
    val inputs: List<BannerRecentInput>? = null,
)
