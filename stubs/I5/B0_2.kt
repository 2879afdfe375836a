// Stands for material icons: l Icons.Filled.SwapHoriz.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

object B0_2 {
    @JvmStatic fun l(): ImageVector = Icons.Filled.SwapHoriz
}
