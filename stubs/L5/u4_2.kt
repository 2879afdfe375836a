// Stands for material icons: b Icons.Filled.Settings.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

object u4_2 {
    @JvmStatic fun b(): b1.e_2 = b1.e_2(Icons.Filled.Settings)
}
