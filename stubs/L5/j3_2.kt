// Stands for material icons: a Icons.Filled.Extension.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.ui.graphics.vector.ImageVector

object j3_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Extension
}
