// Stands for material icons: b Icons.Filled.PhotoCamera.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector

object E2_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.PhotoCamera
}
