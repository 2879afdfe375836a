// Stands for material icons: b Icons.Filled.ArrowUpward.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.ui.graphics.vector.ImageVector

object i4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.ArrowUpward
}
