// Stands for material icons: j Icons.Filled.Group.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.ui.graphics.vector.ImageVector

object y3_2 {
    @JvmStatic fun j(): ImageVector = Icons.Filled.Group
}
