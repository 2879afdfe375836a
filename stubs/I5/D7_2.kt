// Stands for material icons: c Icons.Filled.Add.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object D7_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Add
}
