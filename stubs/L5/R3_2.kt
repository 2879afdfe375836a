// Stands for material icons: e Icons.Filled.GridView.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GridView
import androidx.compose.ui.graphics.vector.ImageVector

object R3_2 {
    @JvmStatic fun e(): ImageVector = Icons.Filled.GridView
}
