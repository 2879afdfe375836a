// Stands for material icons: p Icons.Filled.Videocam.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.ui.graphics.vector.ImageVector

object S4_2 {
    @JvmStatic fun p(): ImageVector = Icons.Filled.Videocam
}
