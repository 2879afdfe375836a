// Stand-in for coil.size.Dimension.Pixels (coil 2; a final class): b is px; real gives the real
// dimension, of() one under this name.
package U4

import coil.size.Dimension

class a_2(@JvmField val b: Int) {
    val real: Dimension.Pixels get() = Dimension.Pixels(b)

    companion object {
        @JvmStatic
        fun of(real: Dimension.Pixels): a_2 = a_2(real.px)
    }
}
