// Stands for material icons: a Icons.Filled.Lightbulb.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.ui.graphics.vector.ImageVector

object L0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Lightbulb
}
