/*
 * Four required string fields, converted to and from JSON by Moshi.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoAgendamento(
    val caption: String,
    val mediaUrl: String,
    val mediaType: String,
    val scheduledAt: String,
)
