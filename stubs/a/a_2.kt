// Stands for material icons: b Icons.Filled.DynamicFeed, u Icons.Filled.NotificationsOff (the
// "Silenciar" icon, picked by its label and its pair "Ativar notificações").
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.DynamicFeed

    @JvmStatic fun u(): ImageVector = Icons.Filled.NotificationsOff
}
