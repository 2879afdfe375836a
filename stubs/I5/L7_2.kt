// Stands for material icons: m Icons.Filled.Apps.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.ui.graphics.vector.ImageVector

object L7_2 {
    @JvmStatic fun m(): ImageVector = Icons.Filled.Apps
}
