// Stands for material icons: a Icons.Filled.Build.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.ui.graphics.vector.ImageVector

object D2_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Build
}
