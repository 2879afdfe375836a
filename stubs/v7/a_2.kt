// Stand-in for kotlin.math's MathKt: e is Double.roundToInt().
package v7

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun e(x: Double): Int = x.roundToInt()
}
