// Stands for material icons: c Icons.AutoMirrored.Filled.OpenInNew.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

object O6_2 {
    @JvmStatic fun c(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew
}
