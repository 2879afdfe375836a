// Stands for material icons: a Icons.Filled.LocationOn.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

object X3_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.LocationOn
}
