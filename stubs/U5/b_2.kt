// Stands for material icons: e Icons.Filled.Notifications (the "Ativar notificações" icon).
package U5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun e(): ImageVector = Icons.Filled.Notifications
}
