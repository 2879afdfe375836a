/*
 * Carries a single message string, compared by value as a data class.
 */
package profile

internal data class Recusada(val mensagem: String)
