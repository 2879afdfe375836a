// Stands for androidx.compose.ui.geometry.SizeKt: c Size.center (the Offset at half the width and
// height), both packed in longs as Size and Offset keep them (x in the high 32 bits, y in the low).
package L5

object p_2 {
    @JvmStatic fun c(size: Long): Long {
        val halfWidth = Float.fromBits((size ushr 32).toInt()) / 2f
        val halfHeight = Float.fromBits((size and 0xffffffffL).toInt()) / 2f
        return (halfWidth.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL)
    }
}
