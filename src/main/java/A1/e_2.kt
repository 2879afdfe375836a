package A1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.math.roundToInt

/**
 * One-argument lambdas sharing a class (the minifier's merge); [kind] selects the body. Kind 15 draws
 * behind the content: it runs the draw block, then the content. Kind 23 is the scroll state's delta
 * consumer: it moves the value by the delta, kept within 0 and the maximum, carries the fraction
 * below a pixel to the next call, and answers the part used (or all of it while not at a bound).
 */
class e_2(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        15 -> {
            (target as (Any?) -> Any?).invoke(p1)
            (p1 as ContentDrawScope).drawContent()
        }
        else -> {
            val state = target as app.albetro.bridge.C0_2
            val delta = (p1 as Number).toFloat()
            val value = state.a.d()
            val absolute = value + delta + state.e
            val newValue = absolute.coerceIn(0f, state.d.d().toFloat())
            val changed = absolute != newValue
            val consumed = newValue - value
            val consumedInt = consumed.roundToInt()
            state.a.e(value + consumedInt)
            state.e = consumed - consumedInt
            if (changed) consumed else delta
        }
    }
}
