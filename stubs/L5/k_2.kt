// Stands for material icons: b Icons.Filled.Add.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object k_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Add
}
