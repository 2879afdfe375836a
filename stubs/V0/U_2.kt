// Stand-in for androidx.compose.ui.graphics.TransformOrigin.Companion: Center (b, packed as x's and
// y's float bits in the high and low words).
package V0

object U_2 {
    @JvmField val b: Long = U0.c_2.pack(0.5f, 0.5f)
}
