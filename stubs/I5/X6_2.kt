// Stands for material icons: a Icons.Filled.AccountCircle.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

object X6_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.AccountCircle
}
