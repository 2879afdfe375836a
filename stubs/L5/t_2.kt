// Stands for material icons: b Icons.Filled.ShoppingBag.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag

object t_2 {
    @JvmStatic fun b(): b1.e_2 = b1.e_2(Icons.Filled.ShoppingBag)
}
