// Stands for material icons: b Icons.Filled.Star.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object t0_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Star
}
