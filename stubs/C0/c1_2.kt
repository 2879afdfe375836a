// Stands for androidx.compose.runtime.State (a value read from the snapshot system).
package C0

import androidx.compose.runtime.State

interface c1_2<T> : State<T>
