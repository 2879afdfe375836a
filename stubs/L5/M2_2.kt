// Stands for material icons: l Icons.Filled.CheckCircle.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object M2_2 {
    @JvmStatic fun l(): ImageVector = Icons.Filled.CheckCircle
}
