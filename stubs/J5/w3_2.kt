// Stands for material icons: z Icons.Filled.Dashboard.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.ui.graphics.vector.ImageVector

object w3_2 {
    @JvmStatic fun z(): ImageVector = Icons.Filled.Dashboard
}
