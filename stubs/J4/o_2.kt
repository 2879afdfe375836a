// Stands for coil.compose.AsyncImagePainter (coil 2): real is the real painter.
package J4

import coil.compose.AsyncImagePainter

class o_2(@JvmField val real: AsyncImagePainter)
