/*
 * Request body holding one required status string, serialized under the key status.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivingTransitionBody(
    val status: String,
)
