// Stands for material icons: b Icons.Filled.Add.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

object k_2 {
    @JvmStatic fun b(): b1.e_2 = b1.e_2(Icons.Filled.Add)
}
