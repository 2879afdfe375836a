@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for androidx.compose.ui.focus.FocusStateImpl (internal to Compose): Inactive is the real
// state, typed as the public FocusState.
package T0

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl

object r_2 {
    @JvmField val Inactive: FocusState = FocusStateImpl.Inactive
}
