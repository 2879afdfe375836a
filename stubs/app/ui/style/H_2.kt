// Stand-in for androidx.compose.ui.text.TextRange's statics on the packed long: b the Zero range (field)
// and collapsed(range) (b()), c length(range).
package app.ui.style

import androidx.compose.ui.text.TextRange

object H_2 {
    @JvmField val b: Long = packed(TextRange.Zero)

    @JvmStatic fun b(range: Long): Boolean = range(range).collapsed

    @JvmStatic fun c(range: Long): Int = range(range).length

    private fun range(packed: Long) = TextRange((packed shr 32).toInt(), (packed and 0xFFFF_FFFFL).toInt())

    private fun packed(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFF_FFFFL)
}
