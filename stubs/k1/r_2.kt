// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: K is localBoundingBoxOf(source,
// clipBounds) as a U0.d_2; of() gives real coordinates under this name.
package k1

import androidx.compose.ui.layout.LayoutCoordinates

interface r_2 : LayoutCoordinates {
    fun K(source: LayoutCoordinates, clipBounds: Boolean): U0.d_2 = U0.d_2(localBoundingBoxOf(unwrap(source), clipBounds))

    companion object {
        @JvmStatic
        fun of(real: LayoutCoordinates): r_2 = real as? r_2 ?: Wrapped(real)

        /** The real coordinates behind a stand-in: Compose compares and casts them internally. */
        @JvmStatic
        fun unwrap(coordinates: LayoutCoordinates): LayoutCoordinates = (coordinates as? Wrapped)?.real ?: coordinates
    }

    private class Wrapped(val real: LayoutCoordinates) : r_2, LayoutCoordinates by real {
        override fun equals(other: Any?): Boolean = other is Wrapped && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }
}
