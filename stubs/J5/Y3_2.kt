// Stands for material icons: a Icons.Filled.Settings.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

object Y3_2 {
    @JvmStatic fun a(): b1.e_2 = b1.e_2(Icons.Filled.Settings)
}
