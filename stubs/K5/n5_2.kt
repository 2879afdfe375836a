// Stands for material icons: d Icons.Filled.NoPhotography.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NoPhotography
import androidx.compose.ui.graphics.vector.ImageVector

object n5_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.NoPhotography
}
