// Stand-in for androidx.compose.foundation.layout.SizeKt: fillMaxSize (c), fillMaxWidth (e),
// height (g), heightIn (h, i), size (m, o), width (q, s); sizes in dp.
package androidx.compose.foundation.layout

import O0.q
import O0.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val c: q_2 = Modifier.fillMaxSize().q()

    /**
     * A null modifier counts as the empty Modifier here and in the functions below, where the
     * library's extensions throw NullPointerException on null.
     */
    @JvmStatic fun e(modifier: Modifier?, fraction: Number): q_2 = (modifier ?: Modifier).fillMaxWidth(fraction.toFloat()).q()

    @JvmStatic fun g(modifier: Modifier?, height: Number): q_2 = (modifier ?: Modifier).height(height.toFloat().dp).q()

    @JvmStatic fun h(modifier: Modifier?, min: Number, max: Number): q_2 = (modifier ?: Modifier).heightIn(min.toFloat().dp, max.toFloat().dp).q()

    @JvmStatic fun i(modifier: Modifier?, min: Number, max: Number, defaults: Int): q_2 =
        (modifier ?: Modifier).heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.toFloat().dp, if (defaults and 2 != 0) Dp.Unspecified else max.toFloat().dp).q()

    @JvmStatic fun m(modifier: Modifier?, size: Number): q_2 = (modifier ?: Modifier).size(size.toFloat().dp).q()

    @JvmStatic fun o(modifier: Modifier?, size: Number): q_2 = (modifier ?: Modifier).size(size.toFloat().dp).q()

    @JvmStatic fun q(modifier: Modifier?, width: Number): q_2 = (modifier ?: Modifier).width(width.toFloat().dp).q()

    @JvmStatic fun s(modifier: Modifier?, width: Number): q_2 = (modifier ?: Modifier).width(width.toFloat().dp).q()
}
