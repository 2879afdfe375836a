// Stands for material icons: d Icons.Filled.Archive.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.ui.graphics.vector.ImageVector

object q_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.Archive
}
