/*
 * Pairs a success flag with a text string as an immutable value; equality compares both fields.
 */
package app.ui.scrap

data class AiPreview(val ok: Boolean, val text: String)
