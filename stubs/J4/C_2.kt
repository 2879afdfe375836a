// Stands for coil.compose.UtilsKt (coil 2): b is OriginalSizeResolver, a size resolver that always
// gives Size.ORIGINAL.
package J4

import coil.size.Size
import coil.size.SizeResolver

object C_2 {
    @JvmField val b: SizeResolver = SizeResolver(Size.ORIGINAL)
}
