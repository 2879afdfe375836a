// Stands for material icons: b Icons.Filled.Campaign.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.ui.graphics.vector.ImageVector

object w_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Campaign
}
