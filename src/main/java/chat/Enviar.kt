/*
 * A chat action carrying one string, held in payload.
 */
package chat

internal data class Enviar(val payload: String) : ChatAction
