/*
 * Holds an item keyed by productId. Only productId and desfecho lack defaults, so decoded JSON
 * must supply them.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDaCompra(
    val productId: Long,
    val nome: String? = null,
    val qtd: Double = 0.0,
    val desfecho: String,
    val mensagem: String? = null,
    val requisicaoDeCompraId: Long? = null
)
