package app.chat.media

/** O que o servidor respondeu ao envio da imagem ao cliente: enviada ou não ([NaoEnviada]). */
sealed interface SendResult {
    data object Enviada : SendResult
}
