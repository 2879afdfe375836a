// Stands for material icons: b Icons.Filled.MoreVert.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object G4_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.MoreVert
}
