// Stand-in for androidx.compose.ui.graphics.Float16Kt's Fp32DenormalFloat (a): the float whose bits
// are 0x3f000000 (0.5), taken off when a subnormal half float is widened.
package V0

object y_2 {
    @JvmField val a: Float = Float.fromBits(0x3f000000)
}
