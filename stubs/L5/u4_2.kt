// Stands for material icons: b Icons.Filled.Settings.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object u4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Settings
}
