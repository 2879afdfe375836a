// Stands for material icons: b Icons.Filled.Mic.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.ui.graphics.vector.ImageVector

object g4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Mic
}
