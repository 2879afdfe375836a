// Stands for androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder (internal to Compose,
// so written out): the base of the character-break finders, e the next break after an offset, f the
// previous one before it.
package I5

abstract class R5_2 {
    abstract fun e(offset: Int): Int
    abstract fun f(offset: Int): Int
}
