/*
 * Carries one typed text answer for a numbered step of an execution.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoPassoBody(
    val executionId: Long,
    val stepIndex: Int,
    val type: String,
    val textValue: String,
)
