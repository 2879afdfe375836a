/*
 * Holds a required command plus two optional texts that default to null.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiContinueBody(
    val command: String,
    val providerOverride: String? = null,
    val pageContext: String? = null,
)
