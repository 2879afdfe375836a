// Stand-in for androidx.compose.ui.Modifier (the interface; h is then); q() wraps a real Modifier
// so it can be handed back under this name.
package O0

import androidx.compose.ui.Modifier

interface q_2 : Modifier {
    /** then */
    fun h(other: Modifier): q_2 = then(other).q()

    companion object {
        /** The same modifier under the stand-in type. */
        @JvmStatic
        fun of(m: Modifier): q_2 = m as? q_2 ?: WrappedModifier(m)
    }
}

private class WrappedModifier(val m: Modifier) : q_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = m.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = m.foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = m.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = m.all(predicate)
    override fun then(other: Modifier): Modifier = m.then(other)
    override fun equals(other: Any?): Boolean = other is WrappedModifier && other.m == m
    override fun hashCode(): Int = m.hashCode()
    override fun toString(): String = m.toString()
}

fun Modifier.q(): q_2 = q_2.of(this)
