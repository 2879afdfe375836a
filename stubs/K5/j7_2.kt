// Stands for material icons: a Icons.Filled.AccountCircle.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

object j7_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.AccountCircle
}
