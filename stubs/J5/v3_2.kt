// Stands for material icons: a Icons.AutoMirrored.Filled.Sort.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.ui.graphics.vector.ImageVector

object v3_2 {
    @JvmStatic fun a(): ImageVector = Icons.AutoMirrored.Filled.Sort
}
