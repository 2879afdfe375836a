// Stands for material icons: b Icons.Filled.MonitorHeart.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MonitorHeart
import androidx.compose.ui.graphics.vector.ImageVector

object i4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.MonitorHeart
}
