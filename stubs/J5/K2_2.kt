// Stands for material icons: a Icons.Filled.Delete.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object K2_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Delete
}
