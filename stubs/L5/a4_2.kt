// Stands for material icons: d Icons.Filled.ExpandMore.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.ui.graphics.vector.ImageVector

object a4_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.ExpandMore
}
