// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (a, the fill type as
// an int: 0, PathFillType.NonZero).
package b1

object A_2 {
    @JvmField val a: Int = 0
}
