// Stands for material icons: a Icons.AutoMirrored.Filled.MenuBook.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.ui.graphics.vector.ImageVector

object P3_2 {
    @JvmStatic fun a(): ImageVector = Icons.AutoMirrored.Filled.MenuBook
}
