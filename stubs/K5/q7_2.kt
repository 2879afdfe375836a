// Stands for material icons: q Icons.AutoMirrored.Filled.Send.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

object q7_2 {
    @JvmStatic fun q(): ImageVector = Icons.AutoMirrored.Filled.Send
}
