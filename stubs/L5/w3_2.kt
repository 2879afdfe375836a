// Stands for material icons: b Icons.Filled.Email.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

object w3_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Email
}
