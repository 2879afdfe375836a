// Stands for material icons: c Icons.Filled.PriceChange; with it the minifier put KeyEvent.type (d: the KeyEventType's
// int, 2 KeyDown, 1 KeyUp, 0 Unknown, of the native key event).
package e1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PriceChange
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.PriceChange

    @JvmStatic fun d(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
