// Stands for material icons: c Icons.Filled.ShoppingCart.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object p0_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.ShoppingCart
}
