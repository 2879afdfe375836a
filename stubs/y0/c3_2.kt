// Stand-in for androidx.compose.material3.NavigationBarItemColors (built from seven colors packed in
// longs, a..g in the constructor's order); real is the real one.
package y0

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

class c3_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long,
) {
    val real: NavigationBarItemColors = NavigationBarItemColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong()),
    )
}
