/*
 * Stores a fixed set of arguments and, when invoked, forwards them to M2_2.b along with the
 * composer and flags taken from changedBits.
 */
package Z

import J5.M2_2
import androidx.compose.animation.core.FiniteAnimationSpec

class ChangeSizeContent(
    val content: Any?,
    val modifier: O0.q_2,
    val animationSpec: FiniteAnimationSpec<*>,
    val label: String,
    val transition: K0.e_2,
    val changedBits: Int,
    val flags: Int,
) : Function2<C0.p_2, Int, Unit> {
    override fun invoke(composer: C0.p_2, changed: Int) {
        // The incoming changed value is ignored; bit 0 is forced on, so 4 becomes 5 and 5 stays 5.
        val changedFlags = C0.d_2.c0(changedBits or 1)
        val lambda = transition
        val state = content
        val spec = animationSpec
        val defaults = flags
        M2_2.b(state, modifier, spec, label, lambda, composer, changedFlags, defaults)
    }
}
