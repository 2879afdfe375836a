// Stands for material icons: a Icons.Filled.Inventory.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.ui.graphics.vector.ImageVector

object K3_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Inventory
}
