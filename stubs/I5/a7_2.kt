// Stands for material icons: j Icons.AutoMirrored.Filled.OpenInNew.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

object a7_2 {
    @JvmStatic fun j(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew
}
