// Stand-in for kotlin.math.MathKt (roundToLong, roundToInt).
package rounding

import kotlin.math.roundToInt
import kotlin.math.roundToLong

object RoundingUtils {
    fun roundLong(d: Double): Long = d.roundToLong()

    fun roundInt(d: Double): Int = d.roundToInt()
}
