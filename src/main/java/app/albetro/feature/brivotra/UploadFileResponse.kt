/*
 * Holds the optional url and media path returned after an upload.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileResponse(
    val url: String? = null,
    val mediaPath: String? = null
)
