// Stands for material icons: b Icons.Filled.Schedule.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

object P6_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Schedule
}
