// Stands for material icons: a Icons.Filled.Inventory2.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2

object e4_2 {
    @JvmStatic fun a(): b1.e_2 = b1.e_2(Icons.Filled.Inventory2)
}
