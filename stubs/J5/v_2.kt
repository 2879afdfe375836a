// Stands for material icons: a Icons.Filled.PhotoCamera.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector

object v_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.PhotoCamera
}
