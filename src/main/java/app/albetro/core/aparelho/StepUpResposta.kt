package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this with StepUpRespostaJsonAdapter, and every field stays null when its key
 * is missing.
 */
@JsonClass(generateAdapter = true)
data class StepUpResposta(
    val success: Boolean? = null,
    val approvalId: String? = null,
    val expiraEm: String? = null,
    val pushEntregues: Int? = null,
)
