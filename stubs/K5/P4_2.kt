// Stands for material icons: c Icons.AutoMirrored.Filled.Send.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

object P4_2 {
    @JvmStatic fun c(): ImageVector = Icons.AutoMirrored.Filled.Send
}
