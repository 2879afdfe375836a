// Stands for material icons: c Icons.AutoMirrored.Filled.TrendingUp.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp

object o0_2 {
    @JvmStatic fun c(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.TrendingUp)
}
