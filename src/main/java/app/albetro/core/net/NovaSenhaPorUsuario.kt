package app.albetro.core.net

import com.squareup.moshi.JsonClass

/** Pedido de nova senha pelo usuário, junto com o identificador da empresa (orgSlug). */
@JsonClass(generateAdapter = true)
internal data class NovaSenhaPorUsuario(
    val orgSlug: String,
    val username: String,
) : PedidoDeNovaSenha
