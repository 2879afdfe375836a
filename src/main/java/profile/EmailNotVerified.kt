/*
 * Holds one message string, compared by value as a data class.
 */
package profile

internal data class EmailNaoProvado(val mensagem: String)
