// Not a stand-in itself: the one body behind the Icon stand-ins (app.ui.T0_2, y0.j2_2), which call
// androidx.compose.material3.Icon with an ImageVector, Painter or ImageBitmap.
@file:JvmName("MatIcon")

package y0

import androidx.compose.material3.LocalContentColor

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun icon(icon: Any?, contentDescription: String?, modifier: Any? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    when (icon) {
        is Painter -> Icon(icon, contentDescription, mod(modifier), color(tint))
        is ImageBitmap -> Icon(icon, contentDescription, mod(modifier), color(tint))
        else -> Icon(real<ImageVector>(icon)!!, contentDescription, mod(modifier), color(tint))
    }
}
