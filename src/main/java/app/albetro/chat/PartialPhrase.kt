/*
 * Wraps a single sentence string as the Parcial PhraseState value.
 */
package app.albetro.chat

data class Parcial(val frase: String) : PhraseState
