/*
 * Three nullable lists, all defaulting to null, serialized by a generated Moshi adapter.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagamentoNoFormato(
    val linhas: List<LinhaDaFicha>? = null,
    val condicao: List<LinhaDaFicha>? = null,
    val cupons: List<String>? = null
)
