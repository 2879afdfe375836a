// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState (real is the real state).
package i0

import androidx.compose.foundation.lazy.grid.LazyGridState

class A_2(val real: LazyGridState) {
    override fun equals(other: Any?): Boolean = other is A_2 && other.real === real
    override fun hashCode(): Int = System.identityHashCode(real)
}
