// Stands for material icons: h Icons.Filled.Description.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.ui.graphics.vector.ImageVector

object I3_2 {
    @JvmStatic fun h(): ImageVector = Icons.Filled.Description
}
