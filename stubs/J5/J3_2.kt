// Stands for material icons: c Icons.Filled.Inventory2.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.ui.graphics.vector.ImageVector

object J3_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Inventory2
}
