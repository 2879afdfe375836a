// Stands for material icons: f Icons.Filled.Done.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.ui.graphics.vector.ImageVector

object Q7_2 {
    @JvmStatic fun f(): ImageVector = Icons.Filled.Done
}
