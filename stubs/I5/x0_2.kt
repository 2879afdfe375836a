// Stands for material icons: E Icons.Filled.Store.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.ui.graphics.vector.ImageVector

object x0_2 {
    @JvmStatic fun E(): ImageVector = Icons.Filled.Store
}
