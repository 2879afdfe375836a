package app.chat.media

/** Mensagem já enviada: `messageId` e `status` informados pelo servidor. */
data class JaEnviada(
    val messageId: Long?,
    val status: String?,
)

/** O servidor rejeitou o envio da mensagem `messageId`, com motivo e código. */
data class FalhouNoServidor(
    val messageId: Long,
    val motivo: String?,
    val codigo: String?,
)
