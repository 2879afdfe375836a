/*
 * Internal ErrorOutcome carrying one string; two are equal when their strings match.
 */
package team.members.ui

internal data class PerguntaACompra(val frase: String) : ErrorOutcome
