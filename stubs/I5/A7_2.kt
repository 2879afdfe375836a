// Stands for material icons: i Icons.Filled.AccountCircle.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

object A7_2 {
    @JvmStatic fun i(): ImageVector = Icons.Filled.AccountCircle
}
