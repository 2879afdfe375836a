// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController: a is hide, b show; of()
// gives a real controller under this name.
package n1

import androidx.compose.ui.platform.SoftwareKeyboardController

interface j0_2 : SoftwareKeyboardController {
    fun a() = hide()

    fun b() = show()

    companion object {
        @JvmStatic
        fun of(real: SoftwareKeyboardController): j0_2 = real as? j0_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: SoftwareKeyboardController) : j0_2, SoftwareKeyboardController by real
}
