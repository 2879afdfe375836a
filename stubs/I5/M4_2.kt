// Stands for material icons: d Icons.Filled.Policy.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Policy
import androidx.compose.ui.graphics.vector.ImageVector

object M4_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.Policy
}
