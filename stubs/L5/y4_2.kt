// Stands for material icons: b Icons.Filled.MarkChatUnread.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MarkChatUnread
import androidx.compose.ui.graphics.vector.ImageVector

object y4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.MarkChatUnread
}
