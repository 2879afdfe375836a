// Stands for material icons: d Icons.Filled.Business.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.ui.graphics.vector.ImageVector

object f3_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.Business
}
