package app.albetro.ui4

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Stands for okhttp3.MediaType's companion under another name: parse is String.toMediaType(). */
object MediaTypes {
    @JvmStatic
    fun parse(mediaType: String): MediaType = mediaType.toMediaType()
}
