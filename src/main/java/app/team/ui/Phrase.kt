/*
 * Holds one string as a TextItem, compared by value like any data class.
 */
package app.team.ui

data class Frase(val frase: String) : TextItem
