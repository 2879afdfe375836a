// Stands for material icons: a Icons.Filled.Inventory2.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.ui.graphics.vector.ImageVector

object e4_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Inventory2
}
