// Stands for material icons: s Icons.AutoMirrored.Filled.Forward.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Forward
import androidx.compose.ui.graphics.vector.ImageVector

object k0_2 {
    @JvmStatic fun s(): ImageVector = Icons.AutoMirrored.Filled.Forward
}
