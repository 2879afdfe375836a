// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuScope (final; holds the real one): b is
// the text menu's TextItem(item, enabled, operation), an item labelled with the item's string.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package c0

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.ui.res.stringResource

class i_2(@JvmField val real: ContextMenuScope) {
    companion object {
        @JvmStatic
        fun b(scope: i_2, item: o0.t_2, enabled: Boolean, onClick: () -> Unit) {
            scope.real.item(label = { stringResource(item.stringId) }, enabled = enabled, onClick = onClick)
        }
    }
}
