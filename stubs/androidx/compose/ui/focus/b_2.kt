// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (internal; holds the real owner): as a
// FocusManager it hands on to it; a(direction, force, refreshFocusEvents) is clearFocus, d(direction)
// moveFocus (FocusDirection's int), f the root focus node, c the apply-changes listener it was built with.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.focus

class b_2(@JvmField val real: FocusOwnerImpl, @JvmField val c: () -> Unit) : FocusManager by real {
    val f: FocusTargetNode get() = real.rootFocusNode

    fun a(direction: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean =
        real.clearFocus(force, refreshFocusEvents, true, FocusDirection(direction))

    fun d(direction: Int): Boolean = real.moveFocus(FocusDirection(direction))
}
