@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for androidx.compose.ui.unit.ConstraintsKt.offset: p(constraints, horizontal, vertical)
// is constraints.offset(horizontal, vertical), constraints packed as a long.
package K5

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object t5_2 {
    @JvmStatic
    fun p(constraints: Long, horizontal: Int, vertical: Int): Long =
        Constraints(constraints).offset(horizontal, vertical).value
}
