// Stands for material icons: a Icons.Filled.Pin.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pin
import androidx.compose.ui.graphics.vector.ImageVector

object Q4_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Pin
}
