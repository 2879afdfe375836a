/*
 * Holds a required decision string plus an optional reason, nested order counts and a pending
 * suggestion count, all parsed from JSON.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PorQueANotaNaoCasou(
    val decisao: String,
    val motivo: String? = null,
    val pedidosSemDocumento: PedidosSemDocumento? = null,
    val sugestoesPendentes: Int? = null,
)
