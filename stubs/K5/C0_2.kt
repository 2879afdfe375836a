// Stands for material icons: a Icons.Filled.Info.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object C0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Info
}
