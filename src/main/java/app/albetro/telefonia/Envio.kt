/*
 * Immutable value pairing an accepted flag with a line of text.
 */
package app.albetro.telefonia

data class Envio(val aceitas: Boolean, val linha: String)
