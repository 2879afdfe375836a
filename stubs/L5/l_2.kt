// Stands for material icons: a Icons.Filled.AddAPhoto.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.AddAPhoto
}
