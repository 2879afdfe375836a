/*
 * Creates a fresh scroll state from two stored ints (first visible item index and its offset):
 * LazyListState for kind 0, LazyGridState for any other kind.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyListState as LazyListContext
import androidx.compose.foundation.lazy.grid.LazyGridState as GridContext

class SectionFactoryLambda(
    val first: Int,
    val second: Int,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> LazyListContext(first, second)
            else -> GridContext(first, second)
        }
    }
}
