// Stands for material icons: c Icons.Filled.AttachFile.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.ui.graphics.vector.ImageVector

object V7_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.AttachFile
}
