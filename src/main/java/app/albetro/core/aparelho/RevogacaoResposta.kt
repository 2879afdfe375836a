package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this with RevogacaoRespostaJsonAdapter, and a missing key leaves null.
 */
@JsonClass(generateAdapter = true)
data class RevogacaoResposta(
    val revogado: Boolean? = null,
)
