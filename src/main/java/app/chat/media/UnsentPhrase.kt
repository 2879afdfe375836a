package app.chat.media

/**
 * O template não foi enviado; [frase] é o aviso a mostrar ao operador.
 */
internal data class NaoEnviado(
    val frase: String,
) : ResultadoDoEnvioDeTemplate
