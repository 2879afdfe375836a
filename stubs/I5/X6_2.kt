// Stands for material icons: a Icons.Filled.AccountCircle.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle

object X6_2 {
    @JvmStatic fun a(): b1.e_2 = b1.e_2(Icons.Filled.AccountCircle)
}
