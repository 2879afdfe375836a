// Stands for material icons: y Icons.Filled.Warning.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object Y4_2 {
    @JvmStatic fun y(): ImageVector = Icons.Filled.Warning
}
