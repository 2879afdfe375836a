// Stands for material icons: b Icons.Filled.ShoppingBag.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.ui.graphics.vector.ImageVector

object t_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.ShoppingBag
}
