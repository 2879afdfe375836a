// Stand-in for androidx.compose.foundation.text.TextContextMenuItems (the text context menu's items):
// kind 1 cut, 2 copy, 3 paste, 4 select all; stringId is the framework string the real item shows.
package o0

@Suppress("UNUSED_PARAMETER")
class t_2(kind: Int, unused: Int) {
    @JvmField val stringId: Int = when (kind) {
        1 -> android.R.string.cut
        2 -> android.R.string.copy
        3 -> android.R.string.paste
        else -> android.R.string.selectAll
    }
}
