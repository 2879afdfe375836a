/*
 * Holds a required runId and four optional fields whose defaults are null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RascunhoDaConversa(
    val runId: Int,
    val status: String? = null,
    val command: String? = null,
    val resultUrl: String? = null,
    val genFailed: Boolean? = null,
)
