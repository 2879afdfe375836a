// Stands for androidx.compose.runtime.snapshots.SnapshotMutableState (a MutableState kept in the
// snapshot system); C0.l0_2, what mutableStateOf makes, is one.
package C0

interface q0_2<T> : e0_2<T>
