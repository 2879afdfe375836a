package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonClass

/** Recording URL and how long it stays valid. */
@JsonClass(generateAdapter = true)
data class InternalCallRecordingURL(
    val url: String = "",
    val expiresIn: Int = 0,
)
