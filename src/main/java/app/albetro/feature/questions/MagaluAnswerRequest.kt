/*
 * Holds answer text plus a platform tag that defaults to "magalu".
 */
package app.albetro.feature.questions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagaluAnswerRequest(
    val text: String,
    val platform: String = "magalu",
)
