// Stands for material icons: q Icons.Filled.Info.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object U6_2 {
    @JvmStatic fun q(): ImageVector = Icons.Filled.Info
}
