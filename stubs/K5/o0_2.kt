// Stands for material icons: c Icons.AutoMirrored.Filled.TrendingUp.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.ui.graphics.vector.ImageVector

object o0_2 {
    @JvmStatic fun c(): ImageVector = Icons.AutoMirrored.Filled.TrendingUp
}
