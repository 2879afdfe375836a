// Stand-in for androidx.compose.material.ripple.RippleAlpha: d is pressedAlpha; real is the real alpha.
package x0

import androidx.compose.material.ripple.RippleAlpha

class h_2(@JvmField val real: RippleAlpha) {
    val d: Float get() = real.pressedAlpha
}
