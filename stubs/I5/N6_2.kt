// Stands for material icons: c Icons.AutoMirrored.Filled.ArrowBack.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object N6_2 {
    @JvmStatic fun c(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
