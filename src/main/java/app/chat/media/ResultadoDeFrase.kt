package app.chat.media

/** Um resultado descrito por uma frase ([Parcial]). */
sealed interface ResultadoDeFrase
