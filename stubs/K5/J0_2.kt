// Stands for material icons: b Icons.Filled.Storefront.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.ui.graphics.vector.ImageVector

object J0_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Storefront
}
