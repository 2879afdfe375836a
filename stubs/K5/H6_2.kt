// Stands for kotlin.ranges.RangesKt: f Float.coerceAtLeast(minimumValue).
package K5

object H6_2 {
    @JvmStatic fun f(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)
}
