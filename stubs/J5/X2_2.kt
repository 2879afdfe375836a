// Stands for material icons: a Icons.Filled.Category.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.graphics.vector.ImageVector

object X2_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Category
}
