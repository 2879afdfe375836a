// Stand-in for androidx.compose.foundation.text.selection.SelectionManager (internal; holds the real
// one): m sets the selection, h isNonEmptySelection, f isEntireContainerSelected, i() onRelease, i the
// hasFocus state; copy and selectAll for the menu items.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package s0

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState

class U_2(@JvmField val real: SelectionManager) {
    @JvmField val i: MutableState<Boolean> = object : MutableState<Boolean> {
        override var value: Boolean
            get() = real.hasFocus
            set(v) { real.hasFocus = v }
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }

    fun m(selection: p_2?) {
        real.selection = selection?.real
    }

    fun h(): Boolean = real.isNonEmptySelection()

    fun f(): Boolean = real.isEntireContainerSelected()

    fun i() = real.onRelease()

    fun copy() = real.copy()

    fun selectAll() = real.selectAll()
}
