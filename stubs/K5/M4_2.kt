// Stands for material icons: f Icons.Filled.StarBorder.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarBorder

object M4_2 {
    @JvmStatic fun f(): b1.e_2 = b1.e_2(Icons.Filled.StarBorder)
}
