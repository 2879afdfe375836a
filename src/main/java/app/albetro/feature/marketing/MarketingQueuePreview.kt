package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Preview opcional do item da fila (imagem e título). */
@JsonClass(generateAdapter = true)
data class MarketingQueuePreview(
    val imageUrl: String? = null,
    val headline: String? = null,
)
