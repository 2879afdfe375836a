// Stands for material icons: b Icons.Filled.ArrowDownward.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.ui.graphics.vector.ImageVector

object g4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.ArrowDownward
}
