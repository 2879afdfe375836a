// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf): a list
// whose reads and writes go through a real snapshot state list.
package M0

import androidx.compose.runtime.snapshots.SnapshotStateList

class t_2(val real: SnapshotStateList<Any?> = SnapshotStateList()) : MutableList<Any?> by real {
    override fun equals(other: Any?): Boolean = other is t_2 && other.real === real
    override fun hashCode(): Int = System.identityHashCode(real)
    override fun toString(): String = real.toString()
}
