package app.chat.media

/** NÃO enviada, com a frase a exibir. */
data class NaoEnviada(
    val frase: String,
) : SendResult
