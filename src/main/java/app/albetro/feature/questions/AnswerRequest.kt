/*
 * Holds a single answer text as the JSON body that Moshi reads and writes.
 */
package app.albetro.feature.questions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerRequest(
    val text: String,
)
