package app.albetro.feature.ai

/** Produto citado num banner recente: nome e imagem. */
data class BannerRecentProductRef(
    val name: String? = null,
    val image: String? = null,
)
