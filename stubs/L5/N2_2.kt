// Stands for material icons: c Icons.Filled.CheckCircle.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object N2_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.CheckCircle
}
