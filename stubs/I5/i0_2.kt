// Stands for material icons: f Icons.Filled.Search.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object i0_2 {
    @JvmStatic fun f(): ImageVector = Icons.Filled.Search
}
