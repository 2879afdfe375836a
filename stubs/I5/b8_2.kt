// Stands for material icons: b Icons.Filled.Bolt.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.ui.graphics.vector.ImageVector

object b8_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Bolt
}
