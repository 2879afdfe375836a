package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Every field is optional. url and label treat blank strings the same as null.
 */
@JsonClass(generateAdapter = true)
data class StudioImagem(
    val id: Int? = null,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val productTitle: String? = null,
    val prompt: String? = null,
    val createdAt: String? = null,
) {
    /** thumbnailUrl se houver, senão imageUrl. Null se ambos vazios. */
    val url: String? get() = thumbnailUrl?.takeIf { it.isNotBlank() } ?: imageUrl?.takeIf { it.isNotBlank() }

    /** productTitle se houver, senão prompt. Null se ambos vazios. */
    val label: String? get() = productTitle?.takeIf { it.isNotBlank() } ?: prompt?.takeIf { it.isNotBlank() }
}
