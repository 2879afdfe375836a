// Stands for coil.compose.AsyncImagePainter (coil 2): real is the real painter; s0 its companion's
// DefaultTransform (as the F3.U5_2 lambda that holds it).
package J4

import coil.compose.AsyncImagePainter

class o_2(@JvmField val real: AsyncImagePainter) {
    companion object {
        @JvmField val s0 = F3.U5_2()
    }
}
