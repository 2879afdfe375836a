// Stands for material icons: b Icons.AutoMirrored.Filled.TrendingUp.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.ui.graphics.vector.ImageVector

object r7_2 {
    @JvmStatic fun b(): ImageVector = Icons.AutoMirrored.Filled.TrendingUp
}
