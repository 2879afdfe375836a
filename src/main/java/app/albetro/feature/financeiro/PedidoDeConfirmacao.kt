/*
 * Holds one required nonce string, mapped by Moshi to JSON.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeConfirmacao(val nonce: String)
