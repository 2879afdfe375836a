// Stands for material icons: c Icons.Filled.Pause.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.graphics.vector.ImageVector

object w4_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Pause
}
