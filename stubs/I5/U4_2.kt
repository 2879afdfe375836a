// Stands for material icons: d Icons.Filled.Chair.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chair
import androidx.compose.ui.graphics.vector.ImageVector

object U4_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.Chair
}
