// Stands for material icons: c Icons.Filled.Refresh.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object s0_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Refresh
}
