// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier, Y).
package O0

import androidx.compose.ui.Modifier

open class n_2 : q_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true
    override fun then(other: Modifier): Modifier = other
    override fun toString(): String = "Modifier"

    companion object {
        /**
         * Y is not the library's Modifier object, so identity checks against Modifier miss it.
         */
        @JvmField
        val Y: n_2 = n_2()
    }
}
