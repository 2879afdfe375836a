// Stands for coil 2's DisplaySizeResolver (internal there): the size is a square of the display's
// larger side, as coil's own resolver gives.
package U4

import android.content.Context
import coil.size.Dimension
import coil.size.Size

class c_2(private val context: Context) : coil.size.SizeResolver {
    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        val px = Dimension(maxOf(metrics.widthPixels, metrics.heightPixels))
        return Size(px, px)
    }
}
