// Stands for material icons: c Icons.Filled.Description.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description

object B4_2 {
    @JvmStatic fun c(): b1.e_2 = b1.e_2(Icons.Filled.Description)
}
