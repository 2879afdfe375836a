// Stands for material icons: c Icons.Filled.Place.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

object H4_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Place
}
