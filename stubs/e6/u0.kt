// Stands for material icons: b Icons.Filled.PriorityHigh (the urgent mark beside a conversation's name).
package e6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.ui.graphics.vector.ImageVector

object u0 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.PriorityHigh
}
