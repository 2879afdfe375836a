// Stand-in for androidx.compose.foundation.text.selection.MouseSelectionObserver (internal interface); it
// extends the real one: p(position, adjustment) is onDrag.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package s0

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.geometry.Offset

interface j_2 : MouseSelectionObserver {
    fun p(position: Long, adjustment: q_2): Boolean = onDrag(Offset(position), adjustment)
}
