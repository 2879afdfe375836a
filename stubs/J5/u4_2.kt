// Stands for material icons: t Icons.Filled.Palette.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector

object u4_2 {
    @JvmStatic fun t(): ImageVector = Icons.Filled.Palette
}
