/*
 * Checkout request body for Moshi, where only modalidade is required and every other field
 * defaults to null.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoFechamento(
    val modalidade: String,
    val enderecoEntregaId: Long? = null,
    val condicaoDePagamentoId: Long? = null,
    val paymentMethod: String? = null,
    val notes: String? = null,
    val versaoLida: Int? = null
)
