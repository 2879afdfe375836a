// Stands for material icons: d Icons.Filled.ContentCopy.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

object Z2_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.ContentCopy
}
