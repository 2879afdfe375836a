/*
 * Holds a prompt's required text plus optional label, nichePromptId and kind, each defaulting to
 * null.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiNichePromptDto(
    val label: String? = null,
    val text: String,
    val nichePromptId: Long? = null,
    val kind: String? = null,
)
