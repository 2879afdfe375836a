// Stands for material icons: c Icons.Filled.Call.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.ui.graphics.vector.ImageVector

object C4_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Call
}
