// Stands for material icons: c Icons.Filled.Tune.
package K5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.vector.ImageVector

object h5_2 {
    @JvmStatic fun c(): ImageVector = Icons.Filled.Tune
}
