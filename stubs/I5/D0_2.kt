// Stands for material icons: a Icons.Filled.Check.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object D0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Check
}
