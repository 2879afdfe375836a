/*
 * Holds one message string, and equality comes from the data class.
 */
package profile

internal data class SegundoFator(val mensagem: String)
