/*
 * JSON record for a device operator where only aparelho is required; the rest default to null.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperadorDoPosto(
    val aparelho: String,
    val quem: Int? = null,
    val pin: String? = null,
    val imagem: String? = null,
    val cracha: String? = null,
)
