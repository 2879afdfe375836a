/*
 * Only id, productId and nome have no default here, so the adapter below throws when any of them
 * is absent from the JSON.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDaRetirada(
    val id: Int,
    val productId: Int,
    val nome: String,
    val sku: String? = null,
    val gtin: String? = null,
    val foto: String? = null,
    val unidade: String? = null,
    val pedida: Double = 0.0,
    val retirada: Double = 0.0,
    val foraDaLista: Boolean = false
)
