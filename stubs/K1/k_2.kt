@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for ui's FocusGroupNode.android.kt helpers (private there): c is the embedded view of a
// node, b the focused rect of the focus owner in the embedded view's coordinates, a whether a view
// contains another.
package K1

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.node.requireLayoutNode

@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
object k_2 {
    @JvmStatic
    fun c(node: Modifier.Node): View =
        checkNotNull(node.requireLayoutNode().getInteropView()) { "Could not fetch interop view" }

    @JvmStatic
    fun b(focusOwner: Any?, hostView: View, embeddedView: View): Rect? {
        val focused = (focusOwner as FocusOwner).getFocusRect() ?: return null
        val host = IntArray(2).also { hostView.getLocationOnScreen(it) }
        val embedded = IntArray(2).also { embeddedView.getLocationOnScreen(it) }
        return Rect(
            focused.left.toInt() + host[0] - embedded[0],
            focused.top.toInt() + host[1] - embedded[1],
            focused.right.toInt() + host[0] - embedded[0],
            focused.bottom.toInt() + host[1] - embedded[1],
        )
    }

    @JvmStatic
    fun a(view: View, other: View): Boolean {
        var parent = other.parent
        while (parent != null) {
            if (parent === view) return true
            parent = parent.parent
        }
        return false
    }
}
