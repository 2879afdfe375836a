// Stands for kotlin.ranges.RangesKt.coerceIn (i for Int, g and h for Float).
package I5

object Q5_2 {
    @JvmStatic fun i(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun g(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun h(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
