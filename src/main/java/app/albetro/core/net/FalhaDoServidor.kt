package app.albetro.core.net

/** Falha informada pelo servidor: a frase para a tela e, quando houver, um código. */
data class FalhaDoServidor(
    /** A frase legível da falha. */
    val frase: String,
    /** O código da falha, quando o servidor envia um. */
    val codigo: String?,
)
