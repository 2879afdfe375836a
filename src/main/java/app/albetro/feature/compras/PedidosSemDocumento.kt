/*
 * Holds two integer counts read from JSON, each defaulting to zero.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidosSemDocumento(val semDocumento: Int = 0, val amostra: Int = 0)
