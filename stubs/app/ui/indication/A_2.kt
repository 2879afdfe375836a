@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.compose.material.ripple.RippleContainer (the view group that holds the ripple views,
// real), merged with Ripple.android's createAndAttachRippleContainerIfNeeded (a(view)): a(host) is
// getRippleHostView.
package app.ui.indication

import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ripple.RippleContainer

class A_2 private constructor(private val real: RippleContainer) {
    fun a(host: x0.a_2): x0.t_2 = with(real) { x0.t_2.of(host.getRippleHostView()) }

    companion object {
        /** The ripple container of the nearest view group, added to it on first use. */
        @JvmStatic
        fun a(view: View): A_2 {
            var parent: View = view
            while (parent !is ViewGroup) parent = parent.parent as? View ?: error("no ViewGroup above $view")
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is RippleContainer) return A_2(child)
            }
            return A_2(RippleContainer(parent.context).also { parent.addView(it) })
        }
    }
}
