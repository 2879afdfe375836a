package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/**
 * Envelope de erro com code, error e message; outros campos são ignorados no parse.
 */
@JsonClass(generateAdapter = true)
data class CorpoDeRecusa(
    val code: String? = null,
    val error: String? = null,
    val message: String? = null,
)
