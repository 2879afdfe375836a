// Stands for material icons: b Icons.Filled.Work.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Work
import androidx.compose.ui.graphics.vector.ImageVector

object I_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Work
}
