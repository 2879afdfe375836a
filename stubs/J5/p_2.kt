// Stands for material icons: f Icons.Filled.Handyman.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Handyman
import androidx.compose.ui.graphics.vector.ImageVector

object p_2 {
    @JvmStatic fun f(): ImageVector = Icons.Filled.Handyman
}
