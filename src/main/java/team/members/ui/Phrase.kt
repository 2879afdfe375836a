/*
 * Carries a single string as an ErrorOutcome, compared by that string.
 */
package team.members.ui

data class Frase(val frase: String) : ErrorOutcome
