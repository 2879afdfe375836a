// Stands for material icons: f Icons.Filled.Call.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.ui.graphics.vector.ImageVector

object D2_2 {
    @JvmStatic fun f(): ImageVector = Icons.Filled.Call
}
