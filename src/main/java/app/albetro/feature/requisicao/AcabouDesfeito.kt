/*
 * Moshi-serializable value with an optional string defaulting to null and a required string.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcabouDesfeito(
    val desfecho: String? = null,
    val mensagem: String,
)
