package app.albetro.core.net

import com.squareup.moshi.JsonClass

/** Pedido de nova senha pelo e-mail. */
@JsonClass(generateAdapter = true)
internal data class NovaSenhaPorEmail(
    val email: String,
) : PedidoDeNovaSenha
