// Stands for material icons: b Icons.Filled.DynamicFeed.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.DynamicFeed
}
