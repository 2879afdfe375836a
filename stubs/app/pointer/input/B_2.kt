// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope; it extends the real one, and of()
// gives a real scope under this name.
package app.pointer.input

import androidx.compose.ui.input.pointer.PointerInputScope

interface B_2 : PointerInputScope {
    companion object {
        @JvmStatic
        fun of(real: PointerInputScope): B_2 = real as? B_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: PointerInputScope) : B_2, PointerInputScope by real
}
