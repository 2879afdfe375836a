// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaceKt: e is connect(source,
// destination, intent) (intent 0 Perceptual, 1 Relative, 2 Saturation, 3 Absolute).
package W0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.RenderIntent

object j_2 {
    @JvmStatic
    fun e(source: ColorSpace, destination: ColorSpace, intent: Int): g_2 = g_2(
        source,
        destination,
        when (intent) {
            1 -> RenderIntent.Relative
            2 -> RenderIntent.Saturation
            3 -> RenderIntent.Absolute
            else -> RenderIntent.Perceptual
        },
    )
}
