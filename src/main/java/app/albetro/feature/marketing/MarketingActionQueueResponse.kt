package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Fila de ações de marketing, com o instante do cache e as fontes atrasadas. */
@JsonClass(generateAdapter = true)
data class MarketingActionQueueResponse(
    val success: Boolean? = null,
    val items: List<MarketingQueueItem>? = null,
    val cachedAt: String? = null,
    val fontesAtrasadas: List<String>? = null,
)
