// Stands for material icons: a Icons.Filled.CheckCircle.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object E_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.CheckCircle
}
