// Stands for material icons: a Icons.Filled.Schedule.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

object g0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Schedule
}
