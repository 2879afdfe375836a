@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for the focus helpers the minifier merged: FocusEventModifierNodeKt (o getFocusState, A
// refreshFocusEventNodes) and FocusInteropUtils.android (J toAndroidFocusDirection on the raw
// direction, E requestInteropFocus).
package T0

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.refreshFocusEventNodes
import androidx.compose.ui.focus.requestInteropFocus

object d_2 {
    @JvmStatic fun o(node: Any?): FocusState = (node as FocusEventModifierNode).getFocusState()

    @JvmStatic fun A(node: Any?) = (node as FocusTargetNode).refreshFocusEventNodes()

    /** The android.view.View focus direction of a Compose one, null for Enter, Exit and unknown ones. */
    @JvmStatic fun J(direction: Int): Int? = when (direction) {
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        else -> null
    }

    @JvmStatic fun E(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
}
