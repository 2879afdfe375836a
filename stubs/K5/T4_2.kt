// Stands for material icons: c Icons.Filled.Straighten.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Straighten

object T4_2 {
    @JvmStatic fun c(): b1.e_2 = b1.e_2(Icons.Filled.Straighten)
}
