// Stand-in for androidx.compose.foundation.layout.Arrangement: Top (c), spacedBy (h).
package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object n_2 {
    @JvmField val c: g_2 = g_2.of(Arrangement.Top)

    @JvmStatic
    fun h(space: Number): k_2 = k_2(Arrangement.spacedBy(space.toFloat().dp))
}
