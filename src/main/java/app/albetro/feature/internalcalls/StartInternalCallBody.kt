/*
 * Holds the start-call request fields. Only contextId and targetUserId default to null, so the
 * others are required.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartInternalCallBody(
    val contextType: String,
    val contextId: Long? = null,
    val recordingEnabled: Boolean,
    val targetUserId: String? = null,
)
