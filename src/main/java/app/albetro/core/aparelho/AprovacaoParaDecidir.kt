package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

/** Uma aprovação pendente de decisão. */
@JsonClass(generateAdapter = true)
data class AprovacaoParaDecidir(
    val finalidade: String? = null,
    val contexto: Map<String, Any?>? = null,
    val nonce: String? = null,
    val expiraEm: String? = null,
    val status: String? = null,
    val payload: String? = null,
)
