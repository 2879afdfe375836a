// Stands for material icons: b Icons.AutoMirrored.Filled.Chat.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector

object B_2 {
    @JvmStatic fun b(): ImageVector = Icons.AutoMirrored.Filled.Chat
}
