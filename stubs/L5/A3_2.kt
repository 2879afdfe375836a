// Stands for material icons: b Icons.Filled.Event.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.ui.graphics.vector.ImageVector

object A3_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Event
}
