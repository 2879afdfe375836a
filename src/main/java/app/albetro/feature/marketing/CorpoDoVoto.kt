/*
 * Request body for a vote on an image, with an optional prompt and run id.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoVoto(
    val imageUrl: String,
    val vote: String,
    val prompt: String? = null,
    val aiRunId: Long? = null
)
