// Stands for material icons: g Icons.Filled.Image.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.graphics.vector.ImageVector

object E4_2 {
    @JvmStatic fun g(): ImageVector = Icons.Filled.Image
}
