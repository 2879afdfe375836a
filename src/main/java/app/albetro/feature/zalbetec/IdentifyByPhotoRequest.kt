/*
 * Request body carrying a base64-encoded image, with the MIME type defaulting to JPEG.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifyByPhotoRequest(
    val imageBase64: String,
    val mimeType: String = "image/jpeg",
)
