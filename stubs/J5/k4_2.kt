// Stands for material icons: b Icons.Filled.MoveToInbox.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoveToInbox
import androidx.compose.ui.graphics.vector.ImageVector

object k4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.MoveToInbox
}
