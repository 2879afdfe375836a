package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Status de um post agendado. */
@JsonClass(generateAdapter = true)
data class PostAgendadoDoDesfecho(
    val id: Int,
    val status: String? = null,
    val error: String? = null,
)
