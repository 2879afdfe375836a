package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

/**
 * Próximo passo devolvido pelo servidor.
 */
@JsonClass(generateAdapter = true)
data class ProximoPassoDoServidor(
    val chave: String? = null,
    val numero: String? = null,
    val abreCobrar: Boolean = false,
    /** ID do pedido criado pelo servidor. */
    val orderId: Long? = null,
)
