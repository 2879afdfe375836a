// Stands for androidx.compose.runtime.snapshots.SnapshotStateMap (what mutableStateMapOf gives): the
// maps come from the real runtime, so the name is the real class itself.
package M0

import androidx.compose.runtime.snapshots.SnapshotStateMap

typealias w_2 = SnapshotStateMap<Any?, Any?>
