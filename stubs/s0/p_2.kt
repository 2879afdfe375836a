// Stand-in for androidx.compose.foundation.text.selection.Selection (final; holds the real one).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package s0

import androidx.compose.foundation.text.selection.Selection

class p_2(@JvmField val real: Selection)
