// Stand-in for androidx.compose.ui.text.font.FontStyle (value class) statics: a is equals on the raw ints.
package A1

object k_2 {
    @JvmStatic fun a(style: Int, other: Int): Boolean = style == other
}
