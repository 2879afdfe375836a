/*
 * Message about a purchase request, identified by its id.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NaoAcheiFeito(
    val requisicaoDeCompraId: Long,
    val mensagem: String,
)
