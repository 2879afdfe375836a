// Stands for material icons: b Icons.AutoMirrored.Filled.Send.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

object e7_2 {
    @JvmStatic fun b(): ImageVector = Icons.AutoMirrored.Filled.Send
}
