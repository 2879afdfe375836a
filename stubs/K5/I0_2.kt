// Stands for material icons: r Icons.Filled.Store.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.ui.graphics.vector.ImageVector

object I0_2 {
    @JvmStatic fun r(): ImageVector = Icons.Filled.Store
}
