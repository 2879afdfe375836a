// Stands for material icons: c Icons.Filled.Settings.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object l0_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Settings
}
