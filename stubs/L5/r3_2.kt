// Stands for material icons: b Icons.Filled.DoneAll.
package L5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.ui.graphics.vector.ImageVector

object r3_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.DoneAll
}
