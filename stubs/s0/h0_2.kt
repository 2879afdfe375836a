// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (internal; holds the
// real one): d the field state, e deselect, f visualTransformation, g clipboardManager, j() value, k the
// editable state and k() hideSelectionToolbar; cut, copy, paste, selectAll for the menu items.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package s0

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class h0_2(@JvmField val real: TextFieldSelectionManager) {
    @JvmField val d: o0.d0_2? = real.state?.let { o0.d0_2(it) }

    val f get() = real.visualTransformation

    val g get() = real.clipboardManager

    val k: State<Boolean> = object : State<Boolean> {
        override val value: Boolean get() = real.editable
    }

    fun e(position: Long?) = real.deselect(position?.let { Offset(it) })

    fun j(): B1.D_2 = B1.D_2(real.value)

    fun k() = real.hideSelectionToolbar()

    fun cut() = real.cut()

    fun copy() = real.copy()

    fun paste() = real.paste()

    fun selectAll() = real.selectAll()
}
