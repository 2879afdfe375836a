/*
 * A NoteState case that holds a single text, frase.
 */
package app.recruitment

data class SemNota(val frase: String) : NoteState
