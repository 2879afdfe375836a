// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (internal; holds the real one):
// a() handleState, c keyboardController, e/f set the selection/deletion preview highlight ranges
// (TextRange packed longs).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package o0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.TextRange

class d0_2(@JvmField val real: LegacyTextFieldState) {
    @JvmField val c: Any? = real.keyboardController?.let { n1.j0_2.of(it) }

    fun a(): S_2 = S_2.of(real.handleState)

    fun e(range: Long) {
        real.selectionPreviewHighlightRange = range(range)
    }

    fun f(range: Long) {
        real.deletionPreviewHighlightRange = range(range)
    }

    private fun range(packed: Long) = TextRange((packed shr 32).toInt(), (packed and 0xFFFF_FFFFL).toInt())
}
