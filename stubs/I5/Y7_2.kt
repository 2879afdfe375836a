// Stands for material icons: b Icons.Filled.AutoAwesome.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

object Y7_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.AutoAwesome
}
