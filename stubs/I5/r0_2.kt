// Stands for material icons: a Icons.Filled.Kitchen.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Kitchen
import androidx.compose.ui.graphics.vector.ImageVector

object r0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Kitchen
}
