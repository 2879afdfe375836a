// Stands for material icons: c Icons.Filled.Inventory.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.ui.graphics.vector.ImageVector

object v4_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Inventory
}
