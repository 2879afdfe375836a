// Stands for material icons: c Icons.Filled.Description.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.ui.graphics.vector.ImageVector

object B4_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Description
}
