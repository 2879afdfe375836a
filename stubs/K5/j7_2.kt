// Stands for material icons: a Icons.Filled.AccountCircle.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle

object j7_2 {
    @JvmStatic fun a(): b1.e_2 = b1.e_2(Icons.Filled.AccountCircle)
}
