@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.compose.material.ripple.AndroidRippleIndicationInstance (the ripple of one
// indication, drawn by a RippleHostView): b0 bounded, j0 ripple size, k0 radius, d0 color state, e0 alpha
// state, f0 the view, g0 the ripple container, h0 the ripple view, l0 the invalidate callback, Z the state layer.
package x0

import android.view.View
import androidx.compose.material.ripple.RippleHostKey
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class a_2(
    @JvmField val b0: Boolean,
    @JvmField val k0: Int,
    @JvmField val d0: State<V0.t_2>,
    @JvmField val e0: State<h_2>,
    @JvmField val f0: View,
    @JvmField val Z: U6.i_2,
) : RippleHostKey {
    @JvmField var g0: app.ui.indication.A_2? = null
    @JvmField val h0: MutableState<t_2?> = mutableStateOf(null)
    @JvmField var j0: Long = 0L
    private val invalidateTick = mutableStateOf(0)
    @JvmField val l0: () -> Unit = { invalidateTick.value++ }

    override fun onResetRippleHostView() {
        h0.value = null
    }
}
