/*
 * A failed ImageOutcome that holds the message resolveImageOutcome builds from step errors.
 */
package app.chat.media

data class FailedPhrase(
        val frase: String
    ) : ImageOutcome {
    override fun toString(): String = "Falhou(frase=$frase)"
}
