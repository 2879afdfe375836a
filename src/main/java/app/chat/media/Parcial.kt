package app.chat.media

/**
 * Frase parcial.
 */
data class Parcial(
    val frase: String,
) : ResultadoDeFrase
