// Stands for material icons: b Icons.Filled.CalendarMonth.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.ui.graphics.vector.ImageVector

object T2_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.CalendarMonth
}
