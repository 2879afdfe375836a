package app.boom.auth

/** Pedido de aprovação de um aparelho novo. */
data class DeAparelho(
    val deviceId: Long,
    val deviceLabel: String?,
) : AuthPayload
