/*
 * Adds a fixed extra width and height to a measured content size, clamps each sum against the
 * constraints packed into second, and reports the result through the measure scope's layout call
 * with no alignment lines and p3 as the placement block; all three kinds take the same path.
 */
package app.composables

import app.albetro.ui4.ConstraintMath
import app.viewmodel2.ItemMeasureScope

class GridLambda(
    val first: ItemMeasureScope,
    val second: Long,
    val third: Int,
    val fourth: Int,
    val kind: Int,
) : Function3<Int, Int, Function1<Any?, Unit>, Any?> {
    override fun invoke(p1: Int, p2: Int, p3: Function1<Any?, Unit>): Any? {
        return when (kind) {
            0 -> {
                // Example: content 100 wide with third 16 gives 116, which ConstraintMath then
                // clamps to the width bounds held in second.
                val width = ConstraintMath.constrainWidth(p1 + third, second)
                val height = ConstraintMath.constrainHeight(p2 + fourth, second)
                first.measureScope.layout(width, height, emptyMap(), p3)
            }
            1 -> {
                val width = ConstraintMath.constrainWidth(p1 + third, second)
                val height = ConstraintMath.constrainHeight(p2 + fourth, second)
                first.measureScope.layout(width, height, emptyMap(), p3)
            }
            else -> {
                val width = ConstraintMath.constrainWidth(p1 + third, second)
                val height = ConstraintMath.constrainHeight(p2 + fourth, second)
                first.measureScope.layout(width, height, emptyMap(), p3)
            }
        }
    }
}
