// Stands for material icons: b Icons.Filled.ViewKanban.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ViewKanban
import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.ViewKanban
}
