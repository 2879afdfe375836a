// Stands for material icons: f Icons.Filled.ShoppingCart.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object Z_2 {
    @JvmStatic fun f(): ImageVector = Icons.Filled.ShoppingCart
}
