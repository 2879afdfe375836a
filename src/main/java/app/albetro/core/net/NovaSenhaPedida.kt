package app.albetro.core.net

import com.squareup.moshi.JsonClass

/** Corpo com uma mensagem opcional do servidor. */
@JsonClass(generateAdapter = true)
internal data class NovaSenhaPedida(
    val message: String? = null,
)
