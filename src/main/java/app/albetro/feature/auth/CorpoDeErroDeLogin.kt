package app.albetro.feature.auth

import com.squareup.moshi.JsonClass

/**
 * Corpo de erro do login. Lemos de forma tolerante: todos os campos são opcionais.
 */
@JsonClass(generateAdapter = true)
internal data class CorpoDeErroDeLogin(
    val message: String? = null,
    val error: String? = null,
    val code: String? = null,
    val retryAfterSec: Int? = null,
    val tentativasRestantes: Int? = null,
)
