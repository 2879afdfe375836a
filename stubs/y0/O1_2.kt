// Stand-in for material3's OnGlobalLayoutListener of the exposed dropdown menu (private there): calls
// the callback on every global layout of the view while it is attached. Y tells whether the layout
// listener is registered, Z is the view.
package y0

import android.view.View
import android.view.ViewTreeObserver

class O1_2(@JvmField val Z: View, private val onGlobalLayoutCallback: Function0<*>) :
    View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField var Y: Boolean = false

    init {
        Z.addOnAttachStateChangeListener(this)
        register()
    }

    override fun onViewAttachedToWindow(p0: View) = register()

    override fun onViewDetachedFromWindow(p0: View) {
        if (Y) {
            Z.viewTreeObserver.removeOnGlobalLayoutListener(this)
            Y = false
        }
    }

    override fun onGlobalLayout() {
        onGlobalLayoutCallback.invoke()
    }

    private fun register() {
        if (Y || !Z.isAttachedToWindow) return
        Z.viewTreeObserver.addOnGlobalLayoutListener(this)
        Y = true
    }
}
