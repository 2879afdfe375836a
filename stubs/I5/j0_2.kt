// Stands for material icons: d Icons.AutoMirrored.Filled.Label.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Label
import androidx.compose.ui.graphics.vector.ImageVector

object j0_2 {
    @JvmStatic fun d(): ImageVector = Icons.AutoMirrored.Filled.Label
}
