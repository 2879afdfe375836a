// Stands for material icons: g Icons.Filled.DoorFront.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoorFront
import androidx.compose.ui.graphics.vector.ImageVector

object C0_2 {
    @JvmStatic fun g(): ImageVector = Icons.Filled.DoorFront
}
