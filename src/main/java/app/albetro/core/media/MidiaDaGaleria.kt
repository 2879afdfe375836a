/*
 * assetId and url are required; attachmentId is optional and defaults to null.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidiaDaGaleria(
    val assetId: Long,
    val url: String,
    val attachmentId: Long? = null,
)
