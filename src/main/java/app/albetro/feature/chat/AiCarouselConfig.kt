package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/** Konfiguracja karuzeli. */
@JsonClass(generateAdapter = true)
data class AiCarouselConfig(
    val productInitialCount: Int? = null,
    val instagramInitialCount: Int? = null,
    val loadMoreStep: Int? = null,
    val layout: String? = null,
    val inlineSearch: Boolean? = null,
)
