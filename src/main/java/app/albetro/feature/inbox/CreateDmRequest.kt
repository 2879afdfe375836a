/*
 * Carries the required target user ID, serialized as a JSON object.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDmRequest(
    val targetUserId: String,
)
