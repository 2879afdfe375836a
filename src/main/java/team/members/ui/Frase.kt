/*
 * Holds one phrase string as an immutable value compared by content.
 */
package team.members.ui

data class Frase(
    val frase: String,
)
