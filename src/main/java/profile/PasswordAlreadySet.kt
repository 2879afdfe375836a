/*
 * Wraps one message string, with value equality from data class.
 */
package profile

internal data class JaTemSenha(val mensagem: String)
