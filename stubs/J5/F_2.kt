// Stands for material icons: b Icons.Filled.Check.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object F_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Check
}
