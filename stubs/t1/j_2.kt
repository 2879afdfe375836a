// Stand-in for androidx.compose.ui.semantics.SemanticsActions: OnClick (b), OnLongClick (c).
package t1

import androidx.compose.ui.semantics.SemanticsActions

object j_2 {
    @JvmField val b = SemanticsActions.OnClick
    @JvmField val c = SemanticsActions.OnLongClick
}
