// Stand-in for androidx.compose.ui.graphics.colorspace.Connector: holds the real connector's two
// colour spaces and intent; a converts a packed colour (transformToColor) from source to destination.
package W0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.RenderIntent
import androidx.compose.ui.graphics.colorspace.connect

class g_2(val source: ColorSpace, val destination: ColorSpace, intent: RenderIntent) {
    @JvmField val real: Connector = source.connect(destination, intent)

    fun a(color: Long): Long {
        val c = Color(color.toULong())
        val v = real.transform(c.red, c.green, c.blue)
        return Color(v[0], v[1], v[2], c.alpha, destination).value.toLong()
    }
}
