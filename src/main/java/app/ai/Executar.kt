/*
 * Carries text to send at once or to place in the input.
 */
package app.ai

data class Executar(val texto: String, val autoSend: Boolean) : ImageAction
