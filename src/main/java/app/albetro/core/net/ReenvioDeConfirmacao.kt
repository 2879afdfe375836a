package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * Resposta do pedido de reenvio do e-mail de confirmação.
 */
@JsonClass(generateAdapter = true)
data class ReenvioDeConfirmacao(
    val sent: Boolean? = null,
    /** Espera, em segundos, antes de um novo pedido. */
    val retryAfterSec: Int? = null,
    val verified: Boolean? = null,
    val organizationId: Long? = null,
)
