/*
 * A message block of styled prose lines, printed as Prose(lines=...).
 */
package app.tordavel.ui

import androidx.compose.ui.text.AnnotatedString

data class ProseBlock(val lines: List<AnnotatedString>) : MessageBlock {
    override fun toString(): String = "Prose(lines=$lines)"
}
