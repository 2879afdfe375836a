// Stands for material icons: e Icons.Filled.Inbox.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.ui.graphics.vector.ImageVector

object G3_2 {
    @JvmStatic fun e(): ImageVector = Icons.Filled.Inbox
}
