// Stands for material icons: a Icons.Filled.Image.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.graphics.vector.ImageVector

object D4_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Image
}
