// Stands for material icons: b Icons.Filled.PlayArrow (the play mark beside Pause).
package S5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.PlayArrow
}
