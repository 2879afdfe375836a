// Stands for material icons: a Icons.Filled.Group.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.ui.graphics.vector.ImageVector

object x3_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Group
}
