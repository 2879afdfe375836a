// Stand-in for androidx.compose.ui.Alignment.Companion (the alignments).
package O0

import androidx.compose.ui.Alignment

/**
 * Each value wraps the library's alignment, so it never equals the unwrapped library constant.
 */
object b_2 {
    @JvmField val Y: i_2 = i_2(Alignment.TopStart)
    @JvmField val b0: i_2 = i_2(Alignment.TopEnd)
    @JvmField val d0: i_2 = i_2(Alignment.Center)
    @JvmField val h0: i_2 = i_2(Alignment.BottomEnd)
    @JvmField val i0: h_2 = h_2(Alignment.Top)
    @JvmField val j0: h_2 = h_2(Alignment.CenterVertically)
    @JvmField val l0: g_2 = g_2(Alignment.Start)
    @JvmField val m0: g_2 = g_2(Alignment.CenterHorizontally)
}
