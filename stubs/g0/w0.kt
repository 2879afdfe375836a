// Stands for androidx.compose.foundation.layout.RowScope (b is weight, as g0.Z_2) and its
// RowScopeInstance (a), the scope an inline Row's content gets.
package g0

import androidx.compose.foundation.layout.RowScope

interface w0 : Z_2 {
    companion object {
        @JvmField
        val a: w0 = object : w0, RowScope by rowScopeInstance() {}
    }
}

/** The library's RowScopeInstance object (internal to foundation-layout). */
internal fun rowScopeInstance(): RowScope =
    Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
