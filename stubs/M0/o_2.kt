// Stands for androidx.compose.runtime.snapshots.SnapshotKt: k is Snapshot.current, as an M0.e_2 when it
// is mutable.
package M0

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot

object o_2 {
    @JvmStatic
    fun k(): i_2 = Snapshot.current.let { if (it is MutableSnapshot) e_2(it) else i_2(it) }
}
