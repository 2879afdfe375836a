/*
 * A response holding one optional prompt string, null when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SugerirPromptResp(
    val prompt: String? = null,
)
