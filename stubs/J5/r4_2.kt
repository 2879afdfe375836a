// Stands for material icons: b Icons.Filled.NotificationsActive.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.ui.graphics.vector.ImageVector

object r4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.NotificationsActive
}
