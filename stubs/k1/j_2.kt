// Stand-in for androidx.compose.ui.layout.ContentScale (the interface); of() gives a real one under
// this name.
package k1

import androidx.compose.ui.layout.ContentScale

interface j_2 : ContentScale {
    companion object {
        @JvmStatic
        fun of(real: ContentScale): j_2 = real as? j_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: ContentScale) : j_2, ContentScale by real {
        override fun equals(other: Any?): Boolean = other is Wrapped && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }
}
