// Stands for material icons: g Icons.Filled.Verified.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

object R4_2 {
    @JvmStatic fun g(): ImageVector = Icons.Filled.Verified
}
