/*
 * Request body holding a required command plus an optional provider override and page context.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiSendCommandBody(
    val command: String,
    val providerOverride: String? = null,
    val pageContext: String? = null,
)
