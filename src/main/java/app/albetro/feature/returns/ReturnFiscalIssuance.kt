package app.albetro.feature.returns

import com.squareup.moshi.JsonClass

/**
 * Emissão fiscal na response do approve.
 */
@JsonClass(generateAdapter = true)
data class ReturnFiscalIssuance(
    val aguardandoColeta: Boolean? = null,
    val enqueued: Boolean? = null,
    val skipped: Boolean? = null,
)
