// Stands for material icons: a Icons.Filled.Email.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

object W2_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Email
}
