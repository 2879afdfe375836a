/*
 * Plain data holder that GatewayNaTelaJsonAdapter reads from and writes to JSON; id and rotulo
 * default to empty strings, and every other property defaults to null.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewayNaTela(
    val id: String = "",
    val rotulo: String = "",
    val conectado: Boolean? = null,
    val disponivel: Boolean? = null,
    val metodosQueEmite: List<String>? = null,
    val complementoDoRotulo: String? = null,
    val campos: List<CampoDeCredencial>? = null,
    val nota: List<Any>? = null,
    val notaDosMetodos: String? = null,
    val desconectado: GatewayDesconectado? = null,
    val webhookNoPainel: WebhookNoPainel? = null,
)
