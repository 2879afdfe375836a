// Stands for androidx.compose.runtime.SnapshotMutableStateImpl (what mutableStateOf makes): holds
// the real state and hands reads and writes on to it.
package C0

import androidx.compose.runtime.MutableState

class l0_2<T>(@JvmField val real: MutableState<T>) : q0_2<T>, MutableState<T> by real {
    override fun equals(other: Any?) = other is l0_2<*> && other.real == real
    override fun hashCode() = real.hashCode()
}
