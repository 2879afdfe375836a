package app.boom.auth

/** Pedido de aprovação de um acesso. */
data class DeAcesso(
    val approvalId: String,
    val finalidade: String?,
    val titulo: String?,
    val corpo: String?,
) : AuthPayload
