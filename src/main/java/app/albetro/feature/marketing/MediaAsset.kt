package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Un archivo multimedia de la biblioteca de Marketing.
 *
 * Todos los campos salvo `id` tienen valor por defecto. `creative` puede
 * ser null.
 */
@JsonClass(generateAdapter = true)
data class MediaAsset(
    val id: Long,
    val name: String = "",
    val type: String = "",
    @Json(name = "mime_type") val mimeType: String? = null,
    val url: String = "",
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    val size: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val duration: Int? = null,
    val alt: String? = null,
    val folder: String? = null,
    val source: String? = null,
    val envios: Int? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    val creative: MediaAssetCreative? = null,
) {
    /** Para thumbnail: si tiene thumbnail_url no vacío usa eso, si no la URL directa (o null si está vacía). */
    val miniatura: String? get() = thumbnailUrl?.takeIf { !it.isBlank() } ?: url.takeIf { !it.isBlank() }
}
