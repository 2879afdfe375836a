// Stands for material icons: a Icons.Filled.Settings.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object Y3_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Settings
}
