package app.albetro.feature.instagram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.media.MediaUrls

/**
 * Un post programado para publicar en Instagram.
 */
@JsonClass(generateAdapter = true)
data class InstagramScheduledPost(
    val id: Int,
    val caption: String? = null,
    @Json(name = "media_url") val mediaUrl: String? = null,
    // Miniatura del post; puede venir null.
    @Json(name = "media_preview_url") val mediaPreviewUrl: String? = null,
    @Json(name = "media_type") val mediaType: String? = null,
    val status: String,
    @Json(name = "scheduled_at") val scheduledAt: String,
    val error: String? = null
) {
    // Miniatura a mostrar en el listado: `media_preview_url` si no está en blanco,
    // si no `media_url`, resuelta con MediaUrls; null si el resultado queda vacío.
    val miniatura: String?
        get() {
            // A blank preview falls back to media_url, but a blank media_url is not filtered here.
            // For example, preview " " with media_url "a.jpg" uses "a.jpg".
            val origen = mediaPreviewUrl?.takeIf { it.isNotBlank() } ?: mediaUrl
            // The result is null when there is no source, or when resolveUrl returns null or an
            // empty string.
            return origen?.let { MediaUrls.resolveUrl(it)?.takeIf { url -> url.isNotEmpty() } }
        }
}
