// Stands for material icons: c Icons.Filled.Edit.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object U2_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Edit
}
