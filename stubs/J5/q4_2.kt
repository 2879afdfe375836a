// Stands for material icons: a Icons.Filled.Notifications.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

object q4_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Notifications
}
