// Stands for material icons: c Icons.Filled.PriceChange.
package e1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PriceChange
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.PriceChange
}
