@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.compose.ui.platform.AndroidComposeView (internal in ui: the view that hosts a
// composition): focusOwner, o1 its end-apply-changes listeners (j contains, b add), u the focused rect,
// e its onRequestFocusForOwner (as the static the member reference calls).
package n1

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusOwner

abstract class s_2(context: Context) : ViewGroup(context) {
    internal abstract val focusOwner: FocusOwner

    /** Listeners run once after the current changes are applied. */
    class Listeners {
        private val listeners = ArrayList<() -> Unit>()
        fun j(listener: () -> Unit): Boolean = listeners.contains(listener)
        fun b(listener: () -> Unit): Boolean = listeners.add(listener)
        fun drain(): List<() -> Unit> = ArrayList(listeners).also { listeners.clear() }
    }

    @JvmField val o1 = Listeners()

    /** The focused rect of this composition, or null when nothing in it has focus. */
    fun u(): U0.d_2? = focusOwner.getFocusRect()?.let { U0.d_2(it) }

    fun onRequestFocusForOwner(direction: T0.b_2?, previouslyFocusedRect: U0.d_2?): Boolean {
        if (isFocused || hasFocus()) return true
        val rect = previouslyFocusedRect?.real
        return super.requestFocus(
            direction?.let { T0.d_2.J(it.a) } ?: View.FOCUS_DOWN,
            rect?.let { android.graphics.Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) },
        )
    }

    companion object {
        @JvmStatic
        fun e(view: s_2, direction: T0.b_2?, previouslyFocusedRect: U0.d_2?): Boolean =
            view.onRequestFocusForOwner(direction, previouslyFocusedRect)
    }
}
