// Stands for material icons: a Icons.Filled.MarkChatRead.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MarkChatRead
import androidx.compose.ui.graphics.vector.ImageVector

object P2_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.MarkChatRead
}
