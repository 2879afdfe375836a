// Stands for material icons: b Icons.Filled.FilterList.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.ui.graphics.vector.ImageVector

object J3_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.FilterList
}
