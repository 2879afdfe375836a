// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuState (final; holds the real one):
// close() sets its status to Closed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package c0

import androidx.compose.foundation.contextmenu.ContextMenuState

class n_2(@JvmField val real: ContextMenuState = ContextMenuState()) {
    fun close() {
        real.status = ContextMenuState.Status.Closed
    }
}
