/*
 * Holds a disconnection notice with optional action and link, decodable from JSON.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewayDesconectado(
    val aviso: String = "",
    val acao: String? = null,
    val href: String? = null,
)
