// Stands for material icons: f Icons.Filled.PersonAdd.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

object A4_2 {
    @JvmStatic fun f(): ImageVector = Icons.Filled.PersonAdd
}
