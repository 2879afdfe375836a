// Stand-in for androidx.compose.foundation.text.HandleState (internal enum): the same entries; of() maps
// the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package o0

import androidx.compose.foundation.text.HandleState

enum class S_2 {
    None, Selection, Cursor;

    companion object {
        @JvmStatic fun of(real: HandleState): S_2 = entries[real.ordinal]
    }
}
