package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

/**
 * For valor, nonce " " with challenge "abc" gives "abc"; if both are blank or null, the result is
 * null.
 */
@JsonClass(generateAdapter = true)
data class DesafioDeAtestado(
    val nonce: String? = null,
    val challenge: String? = null,
) {
    /** O desafio vem em `nonce` ou `challenge` — aceita o primeiro que não estiver em branco. */
    val valor: String?
        get() = nonce?.takeIf { it.isNotBlank() } ?: challenge?.takeIf { it.isNotBlank() }
}
