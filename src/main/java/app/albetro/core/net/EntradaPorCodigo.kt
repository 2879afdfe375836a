package app.albetro.core.net

import com.squareup.moshi.JsonClass

/** Entrada por código: o e-mail e o código informado. */
@JsonClass(generateAdapter = true)
data class EntradaPorCodigo(
    val email: String,
    val codigo: String,
)
