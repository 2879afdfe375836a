// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding k, l, m, n, o, j and
// PaddingValues a, c), merged with AspectRatioKt.aspectRatio (d); sizes in dp, the last int of the
// $default forms marks the arguments left to their defaults.
package androidx.compose.foundation.layout

import O0.q
import O0.q_2
import g0.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    private fun Int.off(bit: Int, value: Number): Float = if (this and (1 shl bit) != 0) 0f else value.toFloat()

    @JvmStatic fun k(modifier: Modifier, all: Number): q_2 = modifier.padding(all.toFloat().dp).q()

    @JvmStatic fun l(modifier: Modifier, horizontal: Number, vertical: Number): q_2 =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp).q()

    @JvmStatic fun m(modifier: Modifier, horizontal: Number, vertical: Number, defaults: Int): q_2 =
        l(modifier, defaults.off(0, horizontal), defaults.off(1, vertical))

    @JvmStatic fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): q_2 =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp).q()

    @JvmStatic fun o(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, defaults: Int): q_2 =
        n(modifier, defaults.off(0, start), defaults.off(1, top), defaults.off(2, end), defaults.off(3, bottom))

    @JvmStatic fun j(modifier: Modifier, padding: PaddingValues): q_2 = modifier.padding(padding).q()

    /**
     * No matchHeightConstraintsFirst argument: it always stays false here, where the library's
     * aspectRatio lets the caller set it.
     */
    @JvmStatic fun d(modifier: Modifier, ratio: Number): q_2 = modifier.aspectRatio(ratio.toFloat()).q()

    @JvmStatic fun a(horizontal: Number, vertical: Number, defaults: Int): n0_2 =
        g0.o0_2(defaults.off(0, horizontal), defaults.off(1, vertical), defaults.off(0, horizontal), defaults.off(1, vertical))

    @JvmStatic fun c(start: Number, top: Number, end: Number, bottom: Number, defaults: Int): n0_2 =
        g0.o0_2(defaults.off(0, start), defaults.off(1, top), defaults.off(2, end), defaults.off(3, bottom))
}
