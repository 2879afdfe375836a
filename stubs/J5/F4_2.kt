// Stands for material icons: d Icons.Filled.Widgets.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Widgets
import androidx.compose.ui.graphics.vector.ImageVector

object F4_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.Widgets
}
