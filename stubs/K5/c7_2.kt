// Stands for material icons: a Icons.Filled.Forum.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forum
import androidx.compose.ui.graphics.vector.ImageVector

object c7_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Forum
}
