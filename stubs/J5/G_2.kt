// Stands for material icons: b Icons.AutoMirrored.Filled.FactCheck.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FactCheck
import androidx.compose.ui.graphics.vector.ImageVector

object G_2 {
    @JvmStatic fun b(): ImageVector = Icons.AutoMirrored.Filled.FactCheck
}
