// Stands for material icons: a Icons.Filled.VideoLibrary.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object o_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.VideoLibrary
}
