// Stands for material icons: c Icons.Filled.Straighten.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.ui.graphics.vector.ImageVector

object T4_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Straighten
}
