package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Resposta do apply.
 */
@JsonClass(generateAdapter = true)
data class AutopilotApplyResposta(
    val activated: Int? = null,
    val paused: Int? = null,
    val graduated: Int? = null,
    val errors: Int? = null,
    val skipped: String? = null)
