/*
 * JSON body holding two required Long ids, productId and requisicaoDeCompraId.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoDesfazerAcabou(
    val productId: Long,
    val requisicaoDeCompraId: Long,
)
