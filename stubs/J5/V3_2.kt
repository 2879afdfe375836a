// Stands for material icons: a Icons.Filled.LocalShipping.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.ui.graphics.vector.ImageVector

object V3_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.LocalShipping
}
