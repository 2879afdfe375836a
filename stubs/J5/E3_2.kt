// Stands for material icons: d Icons.Filled.Approval.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Approval
import androidx.compose.ui.graphics.vector.ImageVector

object E3_2 {
    @JvmStatic fun d(): ImageVector = Icons.Filled.Approval
}
