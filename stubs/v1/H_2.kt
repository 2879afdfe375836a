// Stand-in for androidx.compose.ui.text.TextRange (value class) statics: a is equals on packed ranges.
package v1

object H_2 {
    @JvmStatic fun a(range: Long, other: Long): Boolean = range == other
}
