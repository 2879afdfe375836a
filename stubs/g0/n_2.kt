// Stand-in for androidx.compose.foundation.layout.Arrangement: Start (a), End (b), Top (c),
// spacedBy (h).
package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object n_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: g_2 = g_2.of(Arrangement.Top)

    @JvmStatic
    fun h(space: Number): k_2 = k_2(Arrangement.spacedBy(space.toFloat().dp))
}
