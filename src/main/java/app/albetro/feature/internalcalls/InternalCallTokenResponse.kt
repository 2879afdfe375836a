package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonClass

/** LiveKit connection details for an internal call. */
@JsonClass(generateAdapter = true)
data class InternalCallTokenResponse(
    val callId: Int,
    val roomName: String = "",
    val livekitUrl: String = "",
    val token: String = "",
    val recordingEnabled: Boolean = false,
)
