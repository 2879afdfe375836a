/*
 * Wraps a single sentence string as the NaoEnviado PhraseVariant value.
 */
package app.albetro.chat

data class NaoEnviado(val frase: String) : PhraseVariant
