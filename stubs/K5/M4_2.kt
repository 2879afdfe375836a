// Stands for material icons: f Icons.Filled.StarBorder.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.ui.graphics.vector.ImageVector

object M4_2 {
    @JvmStatic fun f(): ImageVector = Icons.Filled.StarBorder
}
