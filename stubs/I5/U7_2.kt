// Stands for material icons: b Icons.AutoMirrored.Filled.AssignmentReturn.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.AssignmentReturn
import androidx.compose.ui.graphics.vector.ImageVector

object U7_2 {
    @JvmStatic fun b(): ImageVector = Icons.AutoMirrored.Filled.AssignmentReturn
}
