// Stands for material icons: e Icons.Filled.Circle.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.ui.graphics.vector.ImageVector

object h0_2 {
    @JvmStatic fun e(): ImageVector = Icons.Filled.Circle
}
