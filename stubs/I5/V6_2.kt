// Stands for material icons: b Icons.Filled.Route.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Route
import androidx.compose.ui.graphics.vector.ImageVector

object V6_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Route
}
