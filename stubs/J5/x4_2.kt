// Stands for material icons: b Icons.Filled.Pause.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.graphics.vector.ImageVector

object x4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Pause
}
