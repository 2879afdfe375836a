// Stands for androidx.compose.runtime.DerivedSnapshotState (what derivedStateOf makes).
package C0

import androidx.compose.runtime.State

class H_2<T>(@JvmField val real: State<T>) : c1_2<T>, State<T> by real {
    override fun equals(other: Any?) = other is H_2<*> && other.real == real
    override fun hashCode() = real.hashCode()
}
