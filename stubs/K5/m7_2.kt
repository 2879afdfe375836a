// Stands for material icons: b Icons.AutoMirrored.Filled.OpenInNew.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

object m7_2 {
    @JvmStatic fun b(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew
}
