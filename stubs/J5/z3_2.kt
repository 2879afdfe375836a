// Stands for material icons: c Icons.Filled.TouchApp.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.ui.graphics.vector.ImageVector

object z3_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.TouchApp
}
