// Stands for material icons: b Icons.Filled.Close.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object R2_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Close
}
