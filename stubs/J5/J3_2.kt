// Stands for material icons: c Icons.Filled.Inventory2.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2

object J3_2 {
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Inventory2)
}
