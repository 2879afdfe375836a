// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController as some holders call it: a is
// hide; of() gives a real controller under this name.
package n1

import androidx.compose.ui.platform.SoftwareKeyboardController

interface k0_2 : SoftwareKeyboardController {
    fun a() = hide()

    companion object {
        @JvmStatic
        fun of(real: SoftwareKeyboardController): k0_2 = real as? k0_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: SoftwareKeyboardController) : k0_2, SoftwareKeyboardController by real
}
