package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/**
 * Recusa do envio textual. Distingue, por `status` + campos de erro, o motivo da recusa.
 *
 * Todos os campos são opcionais, por isso tudo é anulável.
 */
@JsonClass(generateAdapter = true)
data class RecusaDoEnvio(
    val duplicate: Boolean? = null,
    val persisted: Boolean? = null,
    val messageId: Long? = null,
    val status: String? = null,
    val sendError: String? = null,
    val sendErrorCode: String? = null,
    val sendRetryable: Boolean? = null,
)
