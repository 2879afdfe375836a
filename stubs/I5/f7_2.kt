// Stands for material icons: i Icons.AutoMirrored.Filled.TrendingUp.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.ui.graphics.vector.ImageVector

object f7_2 {
    @JvmStatic fun i(): ImageVector = Icons.AutoMirrored.Filled.TrendingUp
}
