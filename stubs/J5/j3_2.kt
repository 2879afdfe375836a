// Stands for material icons: r Icons.Filled.Face.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.ui.graphics.vector.ImageVector

object j3_2 {
    @JvmStatic fun r(): ImageVector = Icons.Filled.Face
}
