/*
 * Three optional fields, all null by default, serialized by a generated Moshi adapter.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoNoFormato(
    val pagamento: PagamentoNoFormato? = null,
    val entrega: EntregaNoFormato? = null,
    val variacoes: List<String>? = null
)
