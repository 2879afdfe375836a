// Stands for material icons: b Icons.Filled.ShoppingBasket.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBasket
import androidx.compose.ui.graphics.vector.ImageVector

object h_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.ShoppingBasket
}
